/*
 * Mutable holder with no behaviour: three long values, an int count and a bm.f_2 reference.
 */
package pro.obnedor.checker_node.ui.watcher;

public final class WatcherPopupData {
   public long startMillis;
   public long endMillis;
   public int count;
   public long updatedMillis;
   public bm.f_2 listener;
}
