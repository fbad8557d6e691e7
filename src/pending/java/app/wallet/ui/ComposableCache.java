/*
 * Holds two static m1.e_2 wrappers, built once at class load, around RewardsListLambda.INSTANCE
 * and RewardsHowToContent.INSTANCE, each with its own fixed integer key and a false flag.
 */
package app.wallet.ui;

public abstract class ComposableCache {
    public static final m1.e_2 headerComposable;
    public static final m1.e_2 contentComposable;
    
    static {
        final RewardsListLambda instance = RewardsListLambda.INSTANCE;
        final int n = -1227531283;
        headerComposable = new m1.e_2(n, instance, false);
        final RewardsHowToContent instance2 = RewardsHowToContent.INSTANCE;
        final int n2 = 33340998;
        contentComposable = new m1.e_2(n2, instance2, false);
    }
}
