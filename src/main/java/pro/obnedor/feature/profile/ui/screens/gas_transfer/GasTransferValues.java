/*
 * Read-only access to a transfer's rate, label and enabled flag.
 */
package pro.obnedor.feature.profile.ui.screens.gas_transfer;

public interface GasTransferValues {
    double getRate();

    String getLabel();

    boolean isEnabled();
}
