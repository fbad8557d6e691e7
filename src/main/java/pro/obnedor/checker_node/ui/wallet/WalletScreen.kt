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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import analytics.AnalyticsTracker
import analytics.WnOpenEducationFromWallet
import app.wallet.WalletBalancesData
import app.wallet.WithdrawStatus
import app.wallet.ui.WithdrawClickHandler
import components.PrimaryButton
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The watcher wallet (Wallet destination), written for WalletViewModel: each token's balance with
 * a withdraw button, then the withdrawal history; pull to refresh reloads it, a retry when the load
 * failed. The withdraw button runs the first commit's checks (WithdrawClickHandler, with the
 * arguments in the order the first commit's rewards list passes them): education not completed,
 * a withdrawal still processing, a balance under the token's minimum each show their dialog (the
 * pending bags StorageScreenLambda, ScreenContent and MinWithdrawalContent; the study dialog's
 * button opens the Education with the tracker's wn_open_education_from_wallet); else WalletWithdraw.
 */
object WalletScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun WalletContent(modifier: Modifier = Modifier, viewModel: WalletViewModel = hiltViewModel()) {
        val navController = LocalMelraZoNavController.current
        val colors = LocalAppColors.current
        val educationCompleted by viewModel.educationCompleted.collectAsState()
        val showStudy = rememberSaveable { mutableStateOf(false) }
        val showHold = rememberSaveable { mutableStateOf(false) }
        val showMinimum = rememberSaveable { mutableStateOf(false) }
        val minimum = rememberSaveable { mutableDoubleStateOf(0.0) }
        Box(modifier.fillMaxSize().background(colors.background)) {
            when (val state = viewModel.uiState.collectAsState().value) {
                is WalletLoadedState -> PullToRefreshBox(
                    isRefreshing = state.isLoading,
                    onRefresh = { viewModel.onEvent(WalletRefresh) },
                ) {
                    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                        item { Text(stringResource(R.string.wallet), Modifier.padding(vertical = 16.dp), color = colors.textPrimary) }
                        val pending = state.wallet.records.any { it.status == WithdrawStatus.PROCESSING }
                        items(state.wallet.balances) { balance ->
                            BalanceRow(balance) {
                                WithdrawClickHandler(
                                    educationCompleted, pending, balance, { route: Any -> navController.navigate(route) },
                                    showStudy, showHold, minimum, showMinimum,
                                ).invoke()
                            }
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
        when {
            showStudy.value -> WithdrawDialog(R.string.complete_your_study, stringResource(R.string.to_withdraw_your_rewards_complete_the_education_section_first_new),
                R.string.start_studying, { showStudy.value = false }) {
                (viewModel.analyticService as AnalyticsTracker).trackEvent(WnOpenEducationFromWallet())
                navController.navigate(MelraZoDestinations.Education)
                showStudy.value = false
            }
            showHold.value -> WithdrawDialog(R.string.withdrawal_hold, stringResource(R.string.please_wait_prev_withdraw), R.string.ok, { showHold.value = false }) {
                showHold.value = false
            }
            showMinimum.value -> WithdrawDialog(R.string.not_enough, stringResource(R.string.min_withdrawal, minimum.doubleValue), R.string.ok, { showMinimum.value = false }) {
                showMinimum.value = false
            }
        }
    }

    @Composable
    private fun WithdrawDialog(title: Int, text: String, button: Int, onDismiss: () -> Unit, onConfirm: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(title)) },
            text = { Text(text) },
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(button)) } },
        )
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
