/*
 * Supplies the content for a top bar row, showing the localized about-rewards string through
 * TopBarTitle.
 */
package app.compose.invite

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope as t_2
import pro.obnedor.storage.R
import components.TopBarTitle

internal val AboutRewardsTopBar: @Composable t_2.() -> Unit = {
    TopBarTitle(stringResource(R.string.about_rewards))
}
