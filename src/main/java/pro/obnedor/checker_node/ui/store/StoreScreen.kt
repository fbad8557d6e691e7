package pro.obnedor.checker_node.ui.store

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.AppText
import components.PrimaryButton
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The node's stages (Store destination), written for StoreViewModel: the current stage and daily
 * earnings, the stages with their prices, the upgrade to the next stage (StoreEvent.Refresh) and
 * the dialog the upgrade's checks leave (not enough watchers, keys missing, unavailable).
 */
@Composable
fun StoreScreen(modifier: Modifier = Modifier, viewModel: StoreViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    Box(modifier.fillMaxSize().background(colors.background)) {
        val state = viewModel.uiState.collectAsState().value
        if (state !is Loaded) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.textPrimary)
            return@Box
        }
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            item {
                AppText(stringResource(R.string.stage_with_lvl, state.currentStage))
                AppText(stringResource(R.string.daily_earnings) + ": ${state.dailyEarning}", color = colors.textSecondary)
            }
            items(state.stages.orEmpty()) { stage ->
                AppText(
                    stringResource(R.string.stage_with_lvl, stage.level) + " · ${stage.price}",
                    Modifier.padding(vertical = 8.dp),
                    color = colors.textSecondary,
                )
            }
            item {
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.upgrade)) { viewModel.onEvent(StoreEvent.Refresh.INSTANCE) }
            }
        }
        viewModel.pendingFlow.collectAsState().value?.let { dialog ->
            AlertDialog(
                onDismissRequest = { viewModel.onEvent(StoreEvent.Clear.INSTANCE) },
                confirmButton = { TextButton(onClick = { viewModel.onEvent(StoreEvent.Clear.INSTANCE) }) { Text(stringResource(R.string.ok)) } },
                text = {
                    Text(
                        when (dialog) {
                            is NeedKeys -> "${dialog.available} / ${dialog.required}"
                            else -> stringResource(R.string.not_enough)
                        },
                    )
                },
            )
        }
    }
}
