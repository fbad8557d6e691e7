package pro.obnedor.feature.profile.ui.screens.gas_transfer

import kotlinx.coroutines.CoroutineScope

/** Effect that hands the balance and the completion callback to [viewModel]. */
internal fun setUpEffect(
    viewModel: GasTransferViewModel,
    balance: Double,
    onTransferred: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    viewModel.setUp(balance, onTransferred)
}
