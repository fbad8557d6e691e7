/*
 * Restart block for a recompose scope: when the runtime calls it, it runs the chosen composable
 * again with the three captured arguments and the saved change flags. kind picks the composable;
 * the arguments are cast to that composable's parameter types, so a caller must capture them in
 * that order and of those types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags: internal to the runtime

package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import pro.obnedor.feature.profile.ui.screens.about_screen.AboutScreenKt
import pro.obnedor.feature.profile.ui.screens.about_screen.AboutViewModel

/**
 * The project's case of the R8-merged restart lambda ContentRestartLambda (absent in the first
 * commit), under the constructor its caller uses: a recompose scope's block that runs a composable
 * again with three captured values. 16: the about page's content. Add the cases your callers make
 * (union).
 */
class ContentRestartLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * force is not read; the saved flags are used instead.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Setting bit 1 of changed forces the restarted call to run instead of skipping, and
            // updateChangedFlags adjusts the saved flags for a restart.
            16 -> AboutScreenKt.AboutScreenContent(
                first as Function0<*>, second as AboutViewModel, third as Function0<*>, composer, updateChangedFlags(changed or 1)
            )
            else -> error("ContentRestartLambda case $kind is not in the build")
        }
    }
}
