/*
 * Step while the transfer runs; it ends in Success or goes back to Confirmation.
 */
package pro.obnedor.feature.profile.ui.screens.gas_transfer

data class Processing(
    override val balance: Double,
    override val balanceFormatted: String,
    val receiverAddress: String,
) : GasTransferState {

    val title: String
        get() = receiverAddress

    /**
     * True, which makes onConfirm return early.
     */
    override val isProcessing: Boolean
        get() = true
}
