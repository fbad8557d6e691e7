/*
 * Row-scoped top bar content that shows the localized my_stats string through DescriptionText.
 */
package pro.obnedor.checker_node.ui.my_stats

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope as t_2
import components.DescriptionText
import pro.obnedor.storage.R

val MyStatsTopBar: @Composable t_2.() -> Unit = {
    DescriptionText(0, 0L, stringResource(R.string.my_stats), null)
}
