/*
 * Builds two Callback2 holders once at class load, one wrapping the PRIMARY and one the SECONDARY
 * AccountsSlotRenderer, each with its own integer key and a false flag.
 */
package pro.zenronex.feature.auth.ui.accounts;

import composition.Callback2;

public abstract class AccountsSelectors {
   public static final Callback2 primary;
   public static final Callback2 secondary;

   static {
      AccountsSlotRenderer primarySlot = AccountsSlotRenderer.PRIMARY;
      primary = new Callback2(-418598810, primarySlot, false);
      AccountsSlotRenderer secondarySlot = AccountsSlotRenderer.SECONDARY;
      secondary = new Callback2(-310865767, secondarySlot, false);
   }
}
