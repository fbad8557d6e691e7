/*
 * Pairs a constant map key index of 0 with a static field typed AccountsViewModel.
 */
package pro.zenronex.feature.auth.ui.accounts;

public final class AccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int mapKeyIndex = 0;
    static AccountsViewModel keepFieldType;
}
