/*
 * A journey event that names the popup to dismiss by a long id. Equality and hash compare only
 * that id, and toString passes the id, a prefix and a closing parenthesis to f.e_2.f.
 */
package pro.obnedor.feature.files.ui.storage_beta.my_journey;

public final class OnDismissPopup implements MyJourneyEvent {
    public final long popupId;

    public OnDismissPopup(long popupId) {
        this.popupId = popupId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnDismissPopup)) {
            return false;
        }
        return this.popupId == ((OnDismissPopup) obj).popupId;
    }

    public final int hashCode() {
        return Long.hashCode(this.popupId);
    }

    public final String toString() {
        return f.e_2.f(this.popupId, "OnDismissPopup(popupId=", ")");
    }
}
