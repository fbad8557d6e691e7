/*
 * Holds a zero key constant and a static AccountNameViewModel-typed field.
 */
package pro.obnedor.feature.profile.ui.screens.name;

public final class AccountNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int VALUE = 0;
    static AccountNameViewModel keepFieldType;
}
