/*
 * Composables that screens call once their state is loaded; each draws from the state and reports
 * input as events.
 */
package screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.AppText
import pro.obnedor.checker_node.ui.notifications.settings.LoadedState
import pro.obnedor.checker_node.ui.notifications.settings.OnSetSwitcher
import pro.obnedor.checker_node.ui.notifications.settings.WNNotifSettingsEvent
import pro.obnedor.storage.R

/** Screen contents called by the state switches (absent in the first commit). */
object ScreensKt {
    /**
     * The loaded notification settings: the switch of the node's activity notifications, off while
     * a change is being stored.
     */
    @Composable
    fun NotifSettingsContent(loaded: LoadedState, onEvent: (WNNotifSettingsEvent) -> Unit, onNavigate: (Any) -> Unit) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text all spare width and pushes the switch to the row's end.
            AppText(stringResource(R.string.activity_non_tr), Modifier.weight(1f))
            // The switch shows isActivated and sends the requested value as OnSetSwitcher; it
            // flips only when the state changes and is disabled while isLoading is true.
            Switch(loaded.isActivated, { onEvent(OnSetSwitcher(it)) }, enabled = !loaded.isLoading)
        }
    }
}
