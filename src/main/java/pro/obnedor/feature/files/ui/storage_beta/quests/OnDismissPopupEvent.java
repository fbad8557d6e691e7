/*
 * Quest-screen action naming the popup to dismiss by its long id. Equality and hash depend only on
 * popupId, so two events for the same popup compare equal and hash alike.
 */
package pro.obnedor.feature.files.ui.storage_beta.quests;

public final class OnDismissPopupEvent implements QuestAction {
    public final long popupId;

    public OnDismissPopupEvent(long popupId) {
        this.popupId = popupId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OnDismissPopupEvent) && this.popupId == ((OnDismissPopupEvent) other).popupId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.popupId);
    }

    @Override
    public final String toString() {
        return f.e_2.f(this.popupId, "OnDismissPopup(popupId=", ")");
    }
}
