/*
 * Holds a zero key constant plus a static field typed as GasTransferViewModel.
 */
package pro.obnedor.feature.profile.ui.screens.gas_transfer;

public final class GasTransferViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int VALUE = 0;
    static GasTransferViewModel keepFieldType;
}
