/*
 * Renders the battery shop's localized title inside a top bar row through DescriptionText, called
 * as an invokable object.
 */
package pro.obnedor.checker_node.ui.battery_shop

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.res.stringResource
import components.DescriptionText
import pro.obnedor.storage.R

object BatteryShopTopBar {
    // Title content of the battery shop TopBar
    @Composable
    operator fun invoke(scope: RowScope) {
        DescriptionText(0, 0L, stringResource(R.string.battery_shop), null)
    }
}
