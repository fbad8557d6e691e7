package pro.obnedor.feature.profile.ui.screens.gas_transfer

import android.content.Context
import app.network.oracle.OracleRepository
import app.session.AccountService
import app.content.ObservableStore as BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import toast.ErrorToastPresenter
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.core.bytesToHexString
import kotlinx.coroutines.launch
import org.web3j.crypto.Credentials
import org.web3j.crypto.Sign
import pro.obnedor.storage.R

class GasTransferViewModel(
    private val context: Context,
    private val accountService: AccountService,
    private val oracleService: OracleRepository,
    private val toastService: ErrorToastPresenter,
) : BaseViewModel() {

    private var onTransferred: (() -> Unit)? = null

    /**
     * Starts as a zero-balance Disclaimer, "0.00" in the default locale, until setUp supplies the
     * real balance.
     */
    private val mutableState = MutableStateFlow<GasTransferState>(
        Disclaimer(balance = 0.0, balanceFormatted = "%.2f".format(0.0))
    )

    val uiState: StateFlow<GasTransferState> = mutableState.asStateFlow()

    /**
     * Each call replaces the stored callback and resets the state to Disclaimer; balance 0.5 shows
     * "600.00".
     */
    fun setUp(balance: Double, onTransferred: () -> Unit) {
        this.onTransferred = onTransferred
        // The formatted amount is the balance multiplied by 1200.0
        mutableState.value = Disclaimer(balance = balance, balanceFormatted = "%.2f".format(1200.0 * balance))
    }

    /** Past the disclaimer: the receiver form, empty and without error; the balance is kept. */
    fun onContinue() {
        val state = mutableState.value
        mutableState.value = Form(state.balance, state.balanceFormatted, TextFieldValue(""), "")
    }

    /** An edit of the receiver field, in the form only; it clears the error. */
    fun onReceiverChange(value: TextFieldValue) {
        val form = mutableState.value as? Form ?: return
        mutableState.value = form.copy(receiverFieldValue = value, receiverError = "")
    }

    /**
     * The trimmed receiver must be "0x" and 40 hex digits and not the account's own address (case
     * ignored; a failed account lookup counts as incorrect); then the confirmation shows.
     */
    fun onCheckAddress() {
        val form = mutableState.value as? Form ?: return
        val address = form.receiverFieldValue.text.trim()
        val own = runCatching { accountService.credentials.address }.getOrNull()
        val valid = address.matches(Regex("^0x[0-9a-fA-F]{40}$")) && own != null && !address.equals(own, ignoreCase = true)
        mutableState.value = if (valid) {
            Confirmation(form.balance, form.balanceFormatted, address)
        } else {
            form.copy(receiverError = context.getString(R.string.gas_transfer_incorrect_address))
        }
    }

    /** Confirmed: processing shows at once (a second tap finds no confirmation) and the transfer runs. */
    fun onConfirm() {
        val confirmation = mutableState.value as? Confirmation ?: return
        if (confirmation.isProcessing) return
        mutableState.value = Processing(confirmation.balance, confirmation.balanceFormatted, confirmation.receiverAddress)
        viewModelScope.launch { transfer(confirmation) }
    }

    /**
     * The whole balance goes to the receiver through the oracle, in nano units (the fraction past
     * the ninth digit dropped), with the time in seconds and the account's signature of
     * "tby:transfer:<from>:<to>:<amount>:<time>" (Ethereum prefixed message; r, s, v as 0x hex).
     * The callback runs, then success shows and the balance is read again; a failure goes back to
     * the confirmation and shows the error.
     */
    private suspend fun transfer(confirmation: Confirmation) {
        try {
            val account = accountService.credentials
            val amountNano = (1000000000L * confirmation.balance).toLong().toString()
            val timestamp = System.currentTimeMillis() / 1000
            val message = "tby:transfer:${account.address}:${confirmation.receiverAddress}:$amountNano:$timestamp".toByteArray()
            val signature = Sign.signPrefixedMessage(message, Credentials.create(account.privateKey.bytesToHexString()).ecKeyPair)
            val signatureHex = "0x" + (signature.r + signature.s + signature.v).bytesToHexString()
            oracleService.transferBalance(account.address, confirmation.receiverAddress, amountNano, timestamp, signatureHex)
            onTransferred?.invoke()
            mutableState.value = Success(confirmation.balance, confirmation.balanceFormatted, confirmation.receiverAddress)
            accountService.startSync()
        } catch (e: Throwable) {
            mutableState.value = confirmation
            toastService.show(e)
        }
    }
}
