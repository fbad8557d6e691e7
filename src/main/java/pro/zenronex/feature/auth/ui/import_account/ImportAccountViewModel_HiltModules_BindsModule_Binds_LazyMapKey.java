/*
 * Pairs a constant map key index of 0 with a static field typed ImportAccountViewModel.
 */
package pro.zenronex.feature.auth.ui.import_account;

public final class ImportAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int mapKeyIndex = 0;
    static ImportAccountViewModel keepFieldType;
}
