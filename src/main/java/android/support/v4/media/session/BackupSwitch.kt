/*
 * Passes checked, onCheckedChange and modifier straight to a Material 3 Switch. Only the checked
 * track takes the app's Accent colour; all other colours keep their SwitchDefaults values.
 */
package android.support.v4.media.session

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.Accent

/** The on/off switch of a backup folder row (a project composable under this invented package; absent in the first commit). */
@Composable
fun BackupSwitch(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier, colors = SwitchDefaults.colors(checkedTrackColor = Accent))
}
