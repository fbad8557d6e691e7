/*
 * A node-sale event holding a single boolean. Equality and hash depend only on it, and toString
 * prints it as UpdateToken(isDark=false) for a false flag.
 */
package pro.obnedor.node_sale.ui;

import activityresult.FormatHelper;

public final class UpdateTokenEvent implements NodeSaleEvent {
   public final boolean refreshOnMount;

   public UpdateTokenEvent(boolean refreshOnMount) {
      this.refreshOnMount = refreshOnMount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateTokenEvent)) {
         return false;
      } else {
         UpdateTokenEvent event = (UpdateTokenEvent)other;
         // Two events with differing flags are never equal, even though both share this class.
         if (this.refreshOnMount != event.refreshOnMount) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Consistent with equals, since the hash depends only on the flag.
      return Boolean.hashCode(this.refreshOnMount);
   }

   @Override
   public final String toString() {
      return FormatHelper.format("UpdateToken(isDark=", ")", this.refreshOnMount);
   }
}
