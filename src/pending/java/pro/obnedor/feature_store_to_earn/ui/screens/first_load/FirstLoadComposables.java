/*
 * Builds two static m1.e_2 contents once, at class load, from the two StoreEarnTopBar title
 * constants, each with a fixed integer key and false. FirstLoadScreenKt shows them for ordinals 0
 * and 1.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.first_load;

public abstract class FirstLoadComposables {
    public static final m1.e_2 firstContent;
    public static final m1.e_2 secondContent;

    static {
        StoreEarnTopBar storeEarnTopBar = StoreEarnTopBar.storeEarnTitle;
        firstContent = new m1.e_2(-421309448, storeEarnTopBar, false);
        StoreEarnTopBar storeEarnTopBar2 = StoreEarnTopBar.storeEarnTitleAlt;
        secondContent = new m1.e_2(-925109599, storeEarnTopBar2, false);
    }
}
