/*
 * Fields every step shares, so the dialog reads them whatever the step.
 */
package pro.obnedor.feature.profile.ui.screens.gas_transfer

/** A step of the gas transfer screen, with the balance it shows. */
interface GasTransferState {
    val balance: Double
    val balanceFormatted: String
    val isProcessing: Boolean
}
