/*
 * Immutable set of three loading flags for the watcher screen: check, charge button and referrer
 * entry. Two values are equal only when all three flags match, and the flags are compared in
 * declaration order, stopping at the first one that differs. copy$default is how callers change
 * some flags without restating the rest: the flags whose mask bit is set keep their old values,
 * and the other flags take the values passed in.
 */
package pro.obnedor.checker_node.ui.watcher;

public final class WatcherLoadersState {
   public final boolean checkLoading;
   public final boolean chargeButtonLoading;
   public final boolean enterReferrerLoading;

   public WatcherLoadersState(boolean checkLoading, boolean chargeButtonLoading, boolean enterReferrerLoading) {
      this.checkLoading = checkLoading;
      this.chargeButtonLoading = chargeButtonLoading;
      this.enterReferrerLoading = enterReferrerLoading;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder("Loaders(checkLoading=")).append(this.checkLoading).append(", chargeButtonLoading=").append(this.chargeButtonLoading).append(", enterReferrerLoading=");
      return f.e_2.j(builder, this.enterReferrerLoading, ")");
   }

   public int hashCode() {
      int result = Boolean.valueOf(this.checkLoading).hashCode();
      result = v.w0_2.g(result * 31, 31, this.chargeButtonLoading);
      return result + Boolean.valueOf(this.enterReferrerLoading).hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WatcherLoadersState)) {
         return false;
      } else {
         WatcherLoadersState loaders = (WatcherLoadersState)other;
         if (this.checkLoading != loaders.checkLoading) {
            return false;
         } else if (this.chargeButtonLoading != loaders.chargeButtonLoading) {
            return false;
         } else {
            return this.enterReferrerLoading == loaders.enterReferrerLoading;
         }
      }
   }

   // Each set bit of the mask keeps the current value of the matching flag.
   public static WatcherLoadersState copy$default(WatcherLoadersState state, boolean checkLoading, boolean chargeButtonLoading, boolean enterReferrerLoading, int mask) {
      // For example, mask 6 (bits 2 and 4) keeps the charge and referrer flags and takes
      // checkLoading from the argument, while mask 0 takes all three arguments.
      if ((mask & 1) != 0) {
         checkLoading = state.checkLoading;
      }

      if ((mask & 2) != 0) {
         chargeButtonLoading = state.chargeButtonLoading;
      }

      if ((mask & 4) != 0) {
         enterReferrerLoading = state.enterReferrerLoading;
      }

      // A new object is always built, and the passed state is never modified because its fields
      // are final.
      return new WatcherLoadersState(checkLoading, chargeButtonLoading, enterReferrerLoading);
   }
}
