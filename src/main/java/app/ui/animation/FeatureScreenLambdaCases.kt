/*
 * Lets a recompose scope re-run a composable: invoke is called with the composer and dispatches on
 * kind. Kind 5 re-runs AboutScreenKt.LinkIconButton with the captured value and action. Any other
 * kind throws IllegalStateException naming it. The file suppression is what allows the call to
 * updateChangedFlags, which the Compose runtime keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags: internal to the runtime

package app.ui.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import pro.obnedor.feature.profile.ui.screens.about_screen.AboutScreenKt

/**
 * The project's case of the R8-merged restart lambdas FeatureScreenLambda
 * (src/pending/java/app/ui/animation/FeatureScreenLambda.java, which holds other screens' and stays
 * pending), under the constructor its caller uses: a recompose scope's block. 5: the about page's
 * link button. Add the cases your callers make (union).
 */
class FeatureScreenLambda(
    private val value: Int,
    private val action: Function0<*>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            5 -> AboutScreenKt.LinkIconButton(value, updateChangedFlags(changed or 1), composer, action)
            else -> error("FeatureScreenLambda case $kind is not in the build")
        }
    }
}
