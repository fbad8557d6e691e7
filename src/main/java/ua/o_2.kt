package ua

import androidx.compose.runtime.Composer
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
}
