/*
 * Receiver entry step: the balance together with the typed receiver text and its error message.
 */
package pro.obnedor.feature.profile.ui.screens.gas_transfer

import androidx.compose.ui.text.input.TextFieldValue as w_2

data class Form(
    override val balance: Double,
    override val balanceFormatted: String,
    val receiverFieldValue: w_2,
    val receiverError: String,
) : GasTransferState {

    /**
     * False; edits and the address check act only on this state.
     */
    override val isProcessing: Boolean
        get() = false
}
