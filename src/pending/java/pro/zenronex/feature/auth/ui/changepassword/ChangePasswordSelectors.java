/*
 * Builds two Callback2 holders once at class load, wrapping the PRIMARY and SECONDARY
 * PasswordScreenSlots, each with its own integer key and a false flag.
 */
package pro.zenronex.feature.auth.ui.changepassword;

import composition.Callback2;

public abstract class ChangePasswordSelectors {
   public static final Callback2 primary;
   public static final Callback2 secondary;

   static {
      PasswordScreenSlots primarySlot = PasswordScreenSlots.PRIMARY;
      primary = new Callback2(350380405, primarySlot, false);
      PasswordScreenSlots secondarySlot = PasswordScreenSlots.SECONDARY;
      secondary = new Callback2(-1457385637, secondarySlot, false);
   }
}
