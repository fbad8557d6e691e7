/*
 * Two top-bar layouts: a bare 56 dp full-width row, and a slotted form built on it that places a
 * navigation icon, a title and actions. The slotted form gives the title all the leftover width,
 * which keeps the actions pinned to the end.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The screen's top bar: a 56 dp row holding the title and actions. */
@Composable
fun TopBar(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // The 16 dp horizontal padding comes after the height, inside the 56 dp row, so content gets
    // the full height with inset sides.
    Row(
        modifier = modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

/** The top bar with a navigation icon at the start, the title after it and the actions at the end. */
@Composable
fun TopBar(
    navigationIcon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) {
    // Passing Modifier with a trailing RowScope lambda picks the first overload, not this one.
    TopBar(Modifier) {
        navigationIcon()
        // weight(1f) is available because this lambda runs in RowScope. It makes the title take
        // the leftover width, so the actions stay at the end even with a short title.
        androidx.compose.foundation.layout.Box(Modifier.weight(1f)) { title() }
        actions()
    }
}
