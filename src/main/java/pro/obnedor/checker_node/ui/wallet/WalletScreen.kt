/*
 * Draws the wallet from the view model's state. A loaded state shows, inside pull to refresh,
 * either the rewards screen or its empty state, then the how-to block and one row per withdrawal
 * record. An error state shows a retry button, and any other state shows a spinner. Both the
 * refresh and the retry send WalletRefresh through onEvent. The collected education flag and a
 * remembered navigate function are handed to the rewards composables.
 */
package pro.obnedor.checker_node.ui.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.wallet.ui.EmptyRewardsState
import app.wallet.ui.RewardsScreen
import app.wallet.ui.RewardsHowToContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.PrimaryButton
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The watcher wallet (Wallet destination; the screen the first commit's route content calls,
 * WalletScreen.WalletContent(modifier, viewModel), is absent): the first commit's RewardsScreen over
 * the wallet's balances (each token's row; its withdraw runs WithdrawClickHandler's checks: the
 * education not completed, a withdrawal still processing, a balance under the token's minimum each
 * show their dialog, else WalletWithdraw), its EmptyRewardsState when there is none, then the
 * numbered ways to get rewards (RewardsHowToContent) and the withdrawal history; pull to refresh reloads it, a retry when the load failed.
 */
object WalletScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun WalletContent(modifier: Modifier = Modifier, viewModel: WalletViewModel = hiltViewModel()) {
        val navController = LocalMelraZoNavController.current
        val colors = LocalAppColors.current
        // The flag is collected apart from uiState and handed to RewardsScreen with the wallet.
        val educationCompleted by viewModel.educationCompleted.collectAsState()
        // Remembered per nav controller, so the composables that take navigateTo get the same
        // lambda across recompositions.
        val navigateTo = remember(navController) { { route: Any -> navController.navigate(route) } }
        Box(modifier.fillMaxSize().background(colors.background)) {
            // The loaded state's isLoading drives the refresh indicator, so it keeps spinning
            // until a loaded state with isLoading false arrives.
            when (val state = viewModel.uiState.collectAsState().value) {
                is WalletLoadedState -> PullToRefreshBox(
                    isRefreshing = state.isLoading,
                    onRefresh = { viewModel.onEvent(WalletRefresh) },
                ) {
                    LazyColumn(Modifier.fillMaxSize()) {
                        item { Text(stringResource(R.string.wallet), Modifier.padding(16.dp), color = colors.textPrimary) }
                        item {
                            // An empty balances list shows the empty state instead of
                            // RewardsScreen, but the how-to and the records still follow. For
                            // example, no balances and two records draws the empty state, the
                            // how-to and two rows.
                            if (state.wallet.balances.isEmpty()) {
                                EmptyRewardsState(Modifier, navigateTo)
                            } else {
                                // Passing viewModel::onEvent lets the rewards screen send its own
                                // events back to the model.
                                RewardsScreen(Modifier.padding(horizontal = 16.dp), state.wallet, educationCompleted, navigateTo, viewModel::onEvent)
                            }
                        }
                        // The first commit's how-to: the numbered ways to get rewards.
                        item { Box(Modifier.padding(horizontal = 16.dp)) { RewardsHowToContent.INSTANCE.invoke(currentComposer, 0) } }
                        // Each row reads amount, token symbol and status, so 5, "X" and "done"
                        // give "5 X · done".
                        items(state.wallet.records) { record ->
                            Text(
                                "${record.amount} ${record.tokenSymbol} · ${record.status}",
                                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                color = colors.textSecondary,
                            )
                        }
                    }
                }
                is WalletErrorState -> PrimaryButton(
                    Modifier.align(Alignment.Center),
                    stringResource(R.string.try_again),
                ) { viewModel.onEvent(WalletRefresh) }
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.textPrimary)
            }
        }
    }
}
