/*
 * Holds two static e_2 instances, one wrapping PasswordScreenContent.PRIMARY and one wrapping
 * SECONDARY, each built once at class load.
 */
package pro.obnedor.feature.profile.ui.screens.password;

public abstract class PasswordComposables {
    public static final m1.e_2 primaryContent = new m1.e_2(-1060186896, PasswordScreenContent.PRIMARY, false);
    public static final m1.e_2 secondaryContent = new m1.e_2(-1337814816, PasswordScreenContent.SECONDARY, false);
}
