/*
 * Top bar body showing the fixed "Learn & Earn" text with no click handler, callable only with a
 * ColumnScope receiver.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import components.DescriptionText

@Composable
internal fun ColumnScope.LearnTopBarContent() {
    DescriptionText("Learn & Earn", onClick = null)
}
