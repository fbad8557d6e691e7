/*
 * A node-sale event carrying one boolean. Equality and hash use only that flag, and toString
 * prints it under the label isDark, as in SetTheme(isDark=true).
 */
package pro.obnedor.node_sale.ui;

import activityresult.FormatHelper;

public final class SetThemeEvent implements NodeSaleEvent {
   public final boolean refreshOnMount;

   public SetThemeEvent(boolean refreshOnMount) {
      this.refreshOnMount = refreshOnMount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetThemeEvent)) {
         return false;
      } else {
         SetThemeEvent event = (SetThemeEvent)other;
         // Two events are equal exactly when their flags match, whatever their identity.
         if (this.refreshOnMount != event.refreshOnMount) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Consistent with equals: events with the same flag always hash alike.
      return Boolean.hashCode(this.refreshOnMount);
   }

   @Override
   public final String toString() {
      return FormatHelper.format("SetTheme(isDark=", ")", this.refreshOnMount);
   }
}
