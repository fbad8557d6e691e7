/*
 * Holds a zero key constant and a static LanguagesViewModel-typed field.
 */
package pro.obnedor.feature.profile.ui.screens.language;

public final class LanguagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int VALUE = 0;
    static LanguagesViewModel keepFieldType;
}
