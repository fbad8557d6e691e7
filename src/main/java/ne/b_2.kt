/*
 * Draws a 56 dp top bar as a single row built from three optional composable slots. The slots
 * arrive untyped and are cast back to their composable types only when drawn. The icon and the
 * actions take their own width, and the title column gets whatever width is left.
 */
package ne

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.main.asComposable
import app.main.compose

/**
 * The project's part of the R8-merged holder ne.b_2 (its library members are called by their real
 * names), with the compiled signature its callers use.
 */
object b_2 {
    /**
     * A screen's top bar: [navigationIcon] at the start, [title] in the column after it, [actions] at
     * the end (each a composable lambda, or null). The other parameters are not read.
     */
    @JvmStatic
    fun n(
        modifier: Modifier?, p1: Int, colors: Any?, p3: Boolean, p4: Boolean,
        navigationIcon: Any?, title: Any?, actions: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        // A null modifier falls back to the plain Modifier. The bar always spans the full width,
        // with 4 dp of padding on each side.
        Row(
            (modifier ?: Modifier).fillMaxWidth().height(56.dp).padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null slot draws nothing and takes no room in the row.
            navigationIcon?.asComposable<@Composable () -> Unit>()?.invoke()
            // Weight 1 gives the title all the width left after the icon and the actions are
            // measured. This keeps the actions at the end even when there is no title.
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                // The title runs in ColumnScope, so its content stacks vertically.
                title?.asComposable<@Composable ColumnScope.() -> Unit>()?.invoke(this)
            }
            actions?.asComposable<@Composable RowScope.() -> Unit>()?.invoke(this)
        }
    }
}
