/*
 * Titles the top bar with the daily streak string; its other two arguments stay fixed.
 */
package pro.obnedor.checker_node.ui.streak

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import e0.t_2
import pro.obnedor.storage.R
import components.TopBarTitle

@Composable
fun StreakTopBarContent() {
    TopBarTitle(stringResource(R.string.daily_streak), null, 0L)
}
