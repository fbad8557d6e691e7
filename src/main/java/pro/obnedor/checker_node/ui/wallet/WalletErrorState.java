/*
 * Immutable wallet UI state for the error case that carries only a loading flag. Equality and hash
 * depend on that flag alone, so two error states with the same flag are interchangeable.
 */
package pro.obnedor.checker_node.ui.wallet;

public final class WalletErrorState implements WalletUiState {
   public final boolean isLoading;

   public WalletErrorState(boolean isLoading) {
      this.isLoading = isLoading;
   }

   public String toString() {
      return f.e_2.i("Error(isLoading=", ")", this.isLoading);
   }

   public int hashCode() {
      return Boolean.valueOf(this.isLoading).hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WalletErrorState)) {
         return false;
      } else {
         return this.isLoading == ((WalletErrorState)other).isLoading;
      }
   }
}
