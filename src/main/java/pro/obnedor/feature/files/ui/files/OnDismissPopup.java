/*
 * Event that carries the id of the popup to dismiss and compares by value: two instances are equal
 * exactly when their popupId values match.
 */
package pro.obnedor.feature.files.ui.files;

public final class OnDismissPopup implements FilesEvent {
    public final long popupId;

    public OnDismissPopup(long popupId) {
            this.popupId = popupId;
            }

            @Override
            public final boolean equals(Object other) {
            if (this == other) {
            return true;
            }
            if (!(other instanceof OnDismissPopup)) {
            return false;
            }
            OnDismissPopup popup = (OnDismissPopup)other;
            // For example, new OnDismissPopup(7) equals any other OnDismissPopup(7).
            return this.popupId == popup.popupId;
            }

            @Override
            public final int hashCode() {
            // Long.hashCode keeps the hash consistent with equals, because equal ids give equal
            // hashes.
            return Long.hashCode(this.popupId);
            }

            @Override
            public final String toString() {
            return f.e_2.f(this.popupId, "OnDismissPopup(popupId=", ")");
            }
}
