/*
 * Groups two composable slots for the legendary screen: the bottom sheet shows
 * LegendaryInfoContent, and the top bar shows the legendary string as its title.
 */
package pro.obnedor.checker_node.ui.tasks.legendary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pro.obnedor.storage.R
import sheets.LegendaryInfoContent
import components.TopBarTitle

object SheetContent {
    val bottomSheet: @Composable ColumnScope.() -> Unit = {
        LegendaryInfoContent()
    }

    val topBar: @Composable RowScope.() -> Unit = {
        TopBarTitle(text = stringResource(R.string.legendary))
    }
}
