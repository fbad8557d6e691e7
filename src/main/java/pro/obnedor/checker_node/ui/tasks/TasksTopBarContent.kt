/*
 * Supplies the tasks screen's top bar content as a lambda that shows only the localized tasks
 * title.
 */
package pro.obnedor.checker_node.ui.tasks

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.TopBarTitle
import pro.obnedor.storage.R

internal val tasksTopBarContent: @Composable BoxScope.() -> Unit = {
    TopBarTitle(text = stringResource(R.string.tasks))
}
