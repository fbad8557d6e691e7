/*
 * Watcher event that carries the id of a popup to dismiss. Equality uses only the id, and equal
 * ids always give equal hashes.
 */
package pro.obnedor.checker_node.ui.watcher;

public final class DismissPopupEvent implements WatcherEvent {
   public final long popupId;

   public DismissPopupEvent(long popupId) {
      this.popupId = popupId;
   }

   public String toString() {
      return f.e_2.f(this.popupId, "OnDismissPopup(popupId=", ", action=closed)");
   }

   public int hashCode() {
      // The hash is the id's hash times 31 plus a fixed offset, so id 0 gives 0 * 31 - 1357520532.
      return Long.valueOf(this.popupId).hashCode() * 31 - 1357520532;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DismissPopupEvent)) {
         return false;
      } else {
         DismissPopupEvent event = (DismissPopupEvent)other;
         return this.popupId == event.popupId;
      }
   }
}
