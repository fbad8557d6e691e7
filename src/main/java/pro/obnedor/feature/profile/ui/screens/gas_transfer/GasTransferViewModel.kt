package pro.obnedor.feature.profile.ui.screens.gas_transfer

import android.content.Context
import app.network.oracle.OracleRepository
import app.session.AccountService
import app.content.ObservableStore as BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import toast.ErrorToastPresenter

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
}
