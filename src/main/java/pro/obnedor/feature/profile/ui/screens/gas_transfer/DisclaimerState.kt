/*
 * First gas transfer step, showing the balance before the receiver form.
 */
package pro.obnedor.feature.profile.ui.screens.gas_transfer

data class Disclaimer(
    override val balance: Double,
    override val balanceFormatted: String,
) : GasTransferState {

    override val isProcessing: Boolean
        get() = false
}
