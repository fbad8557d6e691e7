/*
 * Shows the localized notifications string as the top bar title.
 */
package pro.obnedor.checker_node.ui.notifications.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pro.obnedor.storage.R
import components.TopBarTitle

@Composable
fun NotificationsTopBar() {
    TopBarTitle(
        text = stringResource(R.string.notifications),
    )
}
