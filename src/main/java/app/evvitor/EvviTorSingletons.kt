/*
 * The cast checks only the arity, so loading this object throws if EvviTorTopBar is not a
 * three-argument function.
 */
package app.evvitor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/** The page's top-bar title as the bar's row content (absent in the first commit): EvviTorTopBar. */
object EvviTorSingletons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val title = EvviTorTopBar as (ColumnScope, Composer, Int) -> Unit
}
