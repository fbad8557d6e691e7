package ua

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import app.support2.AppUtils2
import kotlinx.coroutines.flow.Flow
import androidx.compose.ui.Modifier
import app.main.compose
import components.PrimaryButton

/**
 * The project's part of the R8-merged holder ua.o_2 (its library members are called by their real
 * names), with the compiled signature its callers use.
 */
object o_2 {
    /** The app's primary button showing [text]. The flags and the two null slots are not read. */
    @JvmStatic
    fun r(
        modifier: Modifier?, text: String, p2: Boolean, p3: Boolean, p4: Any?, p5: Any?, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose { PrimaryButton(modifier ?: Modifier, text, onClick) }

    /** [modifier] made clickable, running [onClick] (a settings row). The first number is not read. */
    @JvmStatic
    fun S(p0: Int, composer: Composer, onClick: () -> Unit, modifier: Modifier): Modifier = modifier.clickable(onClick = onClick)

    /** Collects [flow] while shown, handing each value to [onEach] (a screen's one-off events). */
    @JvmStatic
    fun k(flow: Flow<Any?>, onEach: (Any?) -> Unit, composer: Composer, changed: Int) =
        composer.compose { AppUtils2.collectFlowAsState(flow, onEach) }

    /** Body text in [color] (a packed Color; 0 for the theme's text colour), the about screen's privacy note. The other slots are not read. */
    @JvmStatic
    fun n(
        text: String, modifier: Modifier?, p2: Int, p3: Int, p4: Any?, color: Long, p6: Any?, p7: Long, p8: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = ua.n(0, 0, changed, defaults, color, 0L, composer, null, text, null, modifier)
}
