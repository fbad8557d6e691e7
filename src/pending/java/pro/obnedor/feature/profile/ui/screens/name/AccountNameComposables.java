/*
 * Holds one static e_2 instance, built at class load around AccountNameTopBarContent.INSTANCE.
 */
package pro.obnedor.feature.profile.ui.screens.name;

public abstract class AccountNameComposables {
    public static final m1.e_2 nameContent = new m1.e_2(804786363, AccountNameTopBarContent.INSTANCE, false);
}
