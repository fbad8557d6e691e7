/*
 * Stateless watcher event whose text always shows open=false. Every instance equals every other,
 * and each one hashes like the boolean false.
 */
package pro.obnedor.checker_node.ui.watcher;

public final class InviteFriendsStorageToggle implements WatcherEvent {
   public String toString() {
      return "OnInviteFriendsStorage(open=false)";
   }

   public int hashCode() {
      return Boolean.valueOf(false).hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof InviteFriendsStorageToggle;
      }
   }
}
