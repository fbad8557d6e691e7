/*
 * Holds one m1.e_2 built at class load from TopBarContent.INSTANCE under a fixed key.
 */
package pro.obnedor.feature.profile.ui.screens.erasure_profile;

public abstract class ErasureProfileLambdas {
    public static final m1.e_2 contentLambda = new m1.e_2(1080256506, TopBarContent.INSTANCE, false);
}
