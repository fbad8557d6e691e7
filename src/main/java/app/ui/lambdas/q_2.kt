/*
 * Re-runs a composable for a recompose scope, dispatching on kind; the suppression gives access to
 * updateChangedFlags, which the Compose runtime keeps internal. For 13 the captured values are
 * cast back in a different order from how they are stored: second is the state, third the
 * one-argument callback, and first and fourth the two no-argument callbacks, so callers must
 * capture them in that layout. Other kinds throw IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags: internal to the runtime

package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsScreenKt
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsScreenState

/**
 * The project's case of the R8-merged restart lambda q_2 (absent in the first commit), under the
 * constructor its caller uses: a recompose scope's block that runs a composable again with its
 * flags, defaults and four captured values. 13: the analytics page's content. Add the cases your
 * callers make (union).
 */
class q_2(
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            13 -> AnalyticsScreenKt.AnalyticsContent(
                second as AnalyticsScreenState, third as Function1<*, *>, first as Function0<*>, fourth as Function0<*>,
                composer, updateChangedFlags(changed or 1), defaults
            )
            else -> error("q_2 case $kind is not in the build")
        }
    }
}
