/*
 * Store-screen action naming the popup to dismiss by its long id. Equality and hash depend only on
 * popupId, so actions for the same popup compare equal and share a hash.
 */
package pro.obnedor.feature.files.ui.storage_beta.store;

public final class DismissPopupAction implements StoreAction {
    public final long popupId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DismissPopupAction) && this.popupId == ((DismissPopupAction) other).popupId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.popupId);
    }

    @Override
    public final String toString() {
        return f.e_2.f(this.popupId, "OnDismissPopup(popupId=", ")");
    }

    public DismissPopupAction(long j) {
        this.popupId = j;
    }
}
