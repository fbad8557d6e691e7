/*
 * Forwards a theme flag to a view model, chosen by kind. Two event classes share the name
 * SetThemeEvent; the import is the node sale's, so case 2 spells out the education one in full.
 * owner is cast per case, so a mismatch fails with ClassCastException only when the body runs. An
 * unknown kind throws IllegalStateException, and continuation is accepted and not kept.
 */
package app.ui.lambdas

import kotlinx.coroutines.CoroutineScope
import pro.obnedor.checker_node.ui.education.EducationViewModel
import pro.obnedor.node_sale.ui.MainWebViewViewModel
import pro.obnedor.node_sale.ui.SetThemeEvent

/**
 * The project's case of the R8-merged coroutine FlowUpdateCoroutine (the merged file
 * src/pending/java/app/ui/lambdas/FlowUpdateCoroutine.kt stays pending), under the constructor its
 * caller uses: FlowUpdateCoroutine(owner, enabled, null, kind). 2: hands the theme to the academy's
 * model; 3: hands the theme to the node sale's model. Add the cases your callers make (union).
 */
class FlowUpdateCoroutine(
    private val owner: Any,
    private val enabled: Boolean,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> (owner as EducationViewModel).onEvent(pro.obnedor.checker_node.ui.education.SetThemeEvent(enabled))
            3 -> (owner as MainWebViewViewModel).onEvent(SetThemeEvent(enabled))
            else -> error("FlowUpdateCoroutine case $kind is not in the build")
        }
    }
}
