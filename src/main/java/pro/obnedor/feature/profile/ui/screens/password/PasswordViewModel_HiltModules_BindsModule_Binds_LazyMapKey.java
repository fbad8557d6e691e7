/*
 * Holds a zero key constant and a static PasswordViewModel-typed field.
 */
package pro.obnedor.feature.profile.ui.screens.password;

public final class PasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int VALUE = 0;
    static PasswordViewModel keepFieldType;
}
