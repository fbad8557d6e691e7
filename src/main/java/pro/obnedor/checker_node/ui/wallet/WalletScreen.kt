package pro.obnedor.checker_node.ui.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.wallet.WalletBalancesData
import components.PrimaryButton
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The watcher wallet (Wallet destination), written for WalletViewModel: each token's balance with
 * a withdraw button (WalletWithdraw for that token), then the withdrawal history; pull to refresh
 * reloads it, a retry when the load failed.
 */
object WalletScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun WalletContent(modifier: Modifier = Modifier, viewModel: WalletViewModel = hiltViewModel()) {
        val navController = LocalMelraZoNavController.current
        val colors = LocalAppColors.current
        Box(modifier.fillMaxSize().background(colors.background)) {
            when (val state = viewModel.uiState.collectAsState().value) {
                is WalletLoadedState -> PullToRefreshBox(
                    isRefreshing = state.isLoading,
                    onRefresh = { viewModel.onEvent(WalletRefresh) },
                ) {
                    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                        item { Text(stringResource(R.string.wallet), Modifier.padding(vertical = 16.dp), color = colors.textPrimary) }
                        items(state.wallet.balances) { balance ->
                            BalanceRow(balance) { navController.navigate(MelraZoDestinations.WalletWithdraw(balance.id)) }
                        }
                        items(state.wallet.records) { record ->
                            Text(
                                "${record.amount} ${record.tokenSymbol} · ${record.status}",
                                Modifier.padding(vertical = 8.dp),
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

    @Composable
    private fun BalanceRow(balance: WalletBalancesData, onWithdraw: () -> Unit) {
        val colors = LocalAppColors.current
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("${balance.amount} ${balance.tokenSymbol}", color = colors.textPrimary)
                Text(balance.network, color = colors.textSecondary)
            }
            TextButton(onClick = onWithdraw) { Text(stringResource(R.string.withdraw)) }
        }
    }
}
