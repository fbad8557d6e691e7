/*
 * Holds two static values, each built once at class load from a fixed number, a wallet content
 * object and false.
 */
package pro.obnedor.checker_node.ui.wallet;

public abstract class WalletBadgeStyles {
   public static final m1.e_2 primaryStyle = new m1.e_2(805364660, WalletScreenSlots.buttonSlot, false);
   public static final m1.e_2 secondaryStyle = new m1.e_2(-1026874475, VerifyPostContent.instance, false);
}
