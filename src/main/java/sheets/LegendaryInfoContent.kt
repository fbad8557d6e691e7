/*
 * Draws the legendary tasks' info sheet: a section title and then the shared requirements content.
 */
package sheets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.SectionTitle
import pro.obnedor.checker_node.ui.tasks.legendary.RequirementsContent
import pro.obnedor.storage.R

/** The legendary tasks' info sheet: their title and the requirements a post must meet (RequirementsContent). */
@Composable
fun LegendaryInfoContent() {
    SectionTitle(stringResource(R.string.legendary), Modifier.padding(bottom = 8.dp))
    // The requirements lambda is called directly with the current composer and changed flags of 0,
    // so it decides for itself whether to skip.
    RequirementsContent.instance.invoke(currentComposer, 0)
}
