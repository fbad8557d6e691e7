package pro.obnedor.checker_node.ui.notifications.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.AppText
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The checker-node notification settings (NotificationsSettings destination), written for
 * WNNotifSettingsViewModel: the switch for the node's activity notifications.
 */
@Composable
fun NotificationsSettingsScreen(modifier: Modifier = Modifier, viewModel: WNNotifSettingsViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    Column(modifier.fillMaxSize().background(colors.background)) {
        NotificationsSettingsTopBar()
        Box(Modifier.fillMaxSize()) {
            when (val state = viewModel.uiState.collectAsState().value) {
                is LoadedState -> Row(
                    Modifier.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AppText(stringResource(R.string.activity_non_tr), Modifier.weight(1f))
                    Switch(state.isActivated, { viewModel.onEvent(OnSetSwitcher(it)) }, enabled = !state.isLoading)
                }
                is ErrorState -> AppText(stringResource(R.string.something_went_wrong), Modifier.align(Alignment.Center))
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.textPrimary)
            }
        }
    }
}
