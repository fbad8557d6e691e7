/*
 * Holds one static value built once at class load from the wallet top-bar slot.
 */
package pro.obnedor.checker_node.ui.wallet;

public abstract class WalletTextStyles {
   public static final m1.e_2 style = new m1.e_2(-1803934451, WalletScreenSlots.topBarSlot, false);
}
