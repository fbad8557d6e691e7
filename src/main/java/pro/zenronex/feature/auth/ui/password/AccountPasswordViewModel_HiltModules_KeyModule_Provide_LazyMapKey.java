/*
 * Pairs a constant map key index of 0 with a static field typed AccountPasswordViewModel.
 */
package pro.zenronex.feature.auth.ui.password;

public final class AccountPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int mapKeyIndex = 0;
    static AccountPasswordViewModel keepFieldType;
}
