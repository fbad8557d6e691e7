/*
 * Finished step, holding the balance sent and the receiver address.
 */
package pro.obnedor.feature.profile.ui.screens.gas_transfer

data class Success(
    override val balance: Double,
    override val balanceFormatted: String,
    val receiverAddress: String,
) : GasTransferState {

    /**
     * False; the transfer has ended.
     */
    override val isProcessing: Boolean
        get() = false
}
