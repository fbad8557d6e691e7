/*
 * Watcher event that carries whether the invite-friends view should open. Equality and hash depend
 * only on the open flag, and the popup action sends it with true.
 */
package pro.obnedor.checker_node.ui.watcher;

public final class InviteFriendsToggle implements WatcherEvent {
   public final boolean open;

   public InviteFriendsToggle(boolean open) {
      this.open = open;
   }

   public String toString() {
      return f.e_2.i("OnInviteFriends(open=", ")", this.open);
   }

   public int hashCode() {
      return Boolean.valueOf(this.open).hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InviteFriendsToggle)) {
         return false;
      } else {
         return this.open == ((InviteFriendsToggle)other).open;
      }
   }
}
