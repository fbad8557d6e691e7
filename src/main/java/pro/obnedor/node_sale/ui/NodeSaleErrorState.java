/*
 * A field-less NodeSaleState case: all instances compare equal, share one hash and print as
 * Error(loading=false).
 */
package pro.obnedor.node_sale.ui;

public final class NodeSaleErrorState implements NodeSaleState {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NodeSaleErrorState)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode(false) is the fixed value 1237, the same for every instance, as equals
      // requires.
      return Boolean.hashCode(false);
   }

   @Override
   public final String toString() {
      return "Error(loading=false)";
   }
}
