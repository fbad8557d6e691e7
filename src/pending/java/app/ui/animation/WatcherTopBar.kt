/*
 * Shows the top bar title with the localized watcher node string and fixed arguments.
 */
package app.ui.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import e0.t_2
import pro.obnedor.storage.R
import topbar.TopBarTitle

@Composable
fun WatcherTopBar() {
    TopBarTitle(0L, stringResource(R.string.watcher_node), null)
}
