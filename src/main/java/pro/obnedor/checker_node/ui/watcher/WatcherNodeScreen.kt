@file:JvmName("WatcherScreenKt")

package pro.obnedor.checker_node.ui.watcher

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.AppText
import components.LoadingIndicator
import components.PrimaryButton
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The watcher tab's start screen (the first commit's WatcherScreen.kt is the screen of another
 * view model and stays pending): the node's stage, its battery and charges, the node address once
 * asked for, and the buttons that launch and charge the node. Pull to refresh reloads it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WatcherScreen(modifier: Modifier = Modifier, viewModel: WatcherViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    val colors = LocalAppColors.current
    Box(modifier.fillMaxSize().background(colors.background)) {
        val content = state as? WatcherContent
        if (content == null) {
            LoadingIndicator(Modifier.align(Alignment.Center))
            return@Box
        }
        PullToRefreshBox(isRefreshing = false, onRefresh = { viewModel.onEvent(Refresh) }) {
            WatcherNodeContent(content, viewModel::onEvent)
        }
    }
}

@Composable
private fun WatcherNodeContent(content: WatcherContent, onEvent: (WatcherEvent) -> Unit) {
    val colors = LocalAppColors.current
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        AppText(stringResource(R.string.watcher_node))
        AppText(stringResource(R.string.stage_with_lvl, content.node.info.level))
        AppText(
            "${content.energy.current().amount()} / ${content.energy.capacity()}",
            color = colors.textSecondary,
        )
        AppText(stringResource(content.basicsTextRes), color = colors.textSecondary)
        content.dialogs.addressDialog?.let { dialog ->
            AppText(dialog.id, Modifier.clickable { onEvent(CopyText(dialog.id)) }, color = colors.textSecondary)
        }
        PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.start_scanning)) { onEvent(ToggleNode) }
        PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.charge)) { onEvent(ChargeNodeClicked) }
    }
}
