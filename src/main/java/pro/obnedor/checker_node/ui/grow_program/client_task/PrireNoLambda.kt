/*
 * Holds two ready-made composable lambdas for the client-tasks top bar. One draws the title from
 * the clients_tasks string; the other draws an info icon with no content description, tinted with
 * the current content color.
 */
package pro.obnedor.checker_node.ui.grow_program.client_task

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import components.TitleText
import pro.obnedor.storage.R

object PrireNoLambda {

    val TopAppBarTitle: @Composable RowScope.() -> Unit = {
        TitleText(
            text = stringResource(R.string.clients_tasks)
        )
    }

    val TopAppBarActions: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            tint = LocalContentColor.current
        )
    }
}
