/*
 * Immutable wallet action that records whether a link is being sent. Equality and hash use only
 * the sending flag, and toString reports it as InsertLink(sending=...).
 */
package pro.obnedor.checker_node.ui.wallet;

public final class WalletInsertLinkState implements WalletAction {
   public final boolean sending;

   public WalletInsertLinkState(boolean sending) {
      this.sending = sending;
   }

   public String toString() {
      return f.e_2.i("InsertLink(sending=", ")", this.sending);
   }

   public int hashCode() {
      return Boolean.valueOf(this.sending).hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WalletInsertLinkState)) {
         return false;
      } else {
         return this.sending == ((WalletInsertLinkState)other).sending;
      }
   }
}
