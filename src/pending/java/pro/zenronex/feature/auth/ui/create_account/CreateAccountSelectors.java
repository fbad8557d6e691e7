/*
 * Builds three Callback2 holders once at class load: two wrap the PRIMARY and SECONDARY
 * CreateAccountSlots, the third wraps ActionButtonContent.instance, each with its own integer key.
 */
package pro.zenronex.feature.auth.ui.create_account;

import composition.Callback2;

public abstract class CreateAccountSelectors {
   public static final Callback2 primary;
   public static final Callback2 secondary;
   public static final Callback2 tertiary;

   static {
      CreateAccountSlots primarySlot = CreateAccountSlots.PRIMARY;
      primary = new Callback2(-1206210146, primarySlot, false);
      CreateAccountSlots secondarySlot = CreateAccountSlots.SECONDARY;
      secondary = new Callback2(-723131045, secondarySlot, false);
      tertiary = new Callback2(1945549656, ActionButtonContent.instance, false);
   }
}
