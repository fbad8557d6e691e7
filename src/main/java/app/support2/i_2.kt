package app.support2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The project's part of the R8-merged holder app.support2.i_2 (its library members are called by
 * their real names), with the compiled signature its callers use.
 */
object i_2 {
    /** Body text: the same as ua.g_2.n. */
    @JvmStatic
    fun o(
        p0: Int, p1: Int, changed: Int, defaults: Int, color: Long, fontSize: Long, composer: Composer,
        fontWeight: Any?, text: String, textAlign: Any?, modifier: Modifier?,
    ) = ua.n(p0, p1, changed, defaults, color, fontSize, composer, fontWeight, text, textAlign, modifier)
}
