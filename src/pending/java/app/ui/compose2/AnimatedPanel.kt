/*
 * Lays out a row of two buttons between 16 dp spacers: a charges button showing allowed and
 * maximum charges, and an action button. Each has weight 0.33, so they split the remaining width
 * equally.
 */
package app.ui.compose2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import charges.ChargesButton
import components.ActionButton
import e0.l_2
import app.checker.NavigationPairAction
import pro.obnedor.checker_node.ui.watcher.LoadedState
import s1.c_2

@Composable
fun AnimatedVisibilityScope.AnimatedPanel(
    onLaunch: (Any?) -> Unit,
    onManage: (Any?) -> Unit,
    state: LoadedState
) {
    Row(
        horizontalArrangement = l_2.a,
        verticalAlignment = c_2.k
    ) {
        Spacer(Modifier.width(16.dp))
        // The handler is remembered with onLaunch and onManage as keys, so a new one is built only
        // when either callback changes.
        val leftClick = remember(onLaunch, onManage) {
            NavigationPairAction(onLaunch, onManage, 3)
        }
        ChargesButton(
            allowedCharges = state.allowedCharges,
            maxCharges = state.maxCharges,
            onClick = leftClick,
            modifier = Modifier.weight(0.33f)
        )
        Spacer(Modifier.width(16.dp))
        // Keyed on state and onLaunch, so a new loaded state rebuilds this handler.
        val rightClick = remember(state, onLaunch) {
            WatcherAction(state, onLaunch, 0)
        }
        ActionButton(
            onClick = rightClick,
            modifier = Modifier.weight(0.33f)
        )
    }
}
