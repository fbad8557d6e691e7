/*
 * Stateless watcher event with one shared instance. Any instance of the class equals any other,
 * and every instance returns the same fixed hash code.
 */
package pro.obnedor.checker_node.ui.watcher;

public final class CloseNoBatteryPopupEvent implements WatcherEvent {
   public static final CloseNoBatteryPopupEvent INSTANCE = new CloseNoBatteryPopupEvent();

   public String toString() {
      return "OnCloseNoBatteryPopup";
   }

   public int hashCode() {
      return 459895228;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof CloseNoBatteryPopupEvent;
      }
   }
}
