/*
 * Confirmation step, reached once the receiver address passes the check; holds the balance and
 * that address.
 */
package pro.obnedor.feature.profile.ui.screens.gas_transfer

data class Confirmation(
    override val balance: Double,
    override val balanceFormatted: String,
    val receiverAddress: String,
) : GasTransferState {

    val title: String
        get() = receiverAddress

    /**
     * False, so onConfirm can move on to Processing.
     */
    override val isProcessing: Boolean
        get() = false
}
