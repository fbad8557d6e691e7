/*
 * Extends GasTransferValues with a title string for the same transfer.
 */
package pro.obnedor.feature.profile.ui.screens.gas_transfer;

public interface GasTransferDetails extends GasTransferValues {
    String getTitle();
}
