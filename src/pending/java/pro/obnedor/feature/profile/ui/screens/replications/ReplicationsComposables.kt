/*
 * Provides composable slots for the replications screen: a title shown as description text from
 * the replications string, and a header row of four head cells with indexes 0 to 3.
 */
package pro.obnedor.feature.profile.ui.screens.replications

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.DescriptionText
import pro.obnedor.storage.R
import table.ReplicationsHeadCell

/**
 * Its ColumnScope receiver lets it be passed wherever column content is expected.
 */
internal val ReplicationsTitle: @Composable ColumnScope.() -> Unit = {
    DescriptionText(
        text = stringResource(R.string.replications),
    )
}

// Header cells of the replications table, one per column.
internal val ReplicationsHeadRow: @Composable RowScope.() -> Unit = {
    ReplicationsHeadCell(0)
    ReplicationsHeadCell(1)
    ReplicationsHeadCell(2)
    ReplicationsHeadCell(3)
}
