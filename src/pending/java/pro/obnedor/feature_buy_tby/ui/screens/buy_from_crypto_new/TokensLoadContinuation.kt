/*
 * Loads two values at a time through the view model and combines them: gas-fee inputs become a
 * Tokens with the selected network, and two last-task values become a pair.
 */
package pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new

import app.share.ShareHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.tokenFeeEstimate(viewModel: BuyFromCryptoNewViewModel): Tokens {
    val matic = async { viewModel.load(EstimateFeeUseCase.FeeType.MATIC) }
    val gasPrice = async { viewModel.load(EstimateFeeUseCase.FeeType.GAS_PRICE) }
    // Both loads start before either await, so they run at the same time and the wait lasts as
    // long as the slower one.
    return Tokens(matic.await(), gasPrice.await(), ShareHelper.getSelectedNetwork(viewModel.networkManager))
}

internal suspend fun CoroutineScope.dailyTaskPopupState(viewModel: BuyFromCryptoNewViewModel): Pair<Any?, Any?> {
    val fromMatic = async { viewModel.load(LastTasksStatusUseCase.LastTaskType.FROM_MATIC) }
    val countInSeconds = async { viewModel.load(LastTasksStatusUseCase.LastTaskType.COUNT_IN_SECONDS) }
    // The pair keeps the order of the loads: FROM_MATIC first, COUNT_IN_SECONDS second.
    return Pair(fromMatic.await(), countInSeconds.await())
}
