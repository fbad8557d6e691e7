/*
 * Instances serve as a RowScope slot lambda that draws one enabled ArrowIconButton with the stored
 * modifier and a back action. The onClick function is wrapped in a NavigateAction and remembered
 * inside a replace group whose key differs per variant. The wrapper is therefore rebuilt only when
 * composer.changed reports a new onClick or nothing is remembered yet. The group must be closed
 * with end(false) before ArrowIconButton is called, so the remembered slot stays inside its own
 * group. Both branches skip their body when the changed bits masked by 0x11 equal exactly 16 and
 * the composer is skipping.
 */
package pro.obnedor.checker_node.ui.grow_program

import layout.RowScope
import referral.NavigateAction
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTaskDefaults
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import app.core.ScreenHelpersKt
import app.chars.Modifier

/**
 * Top-bar arrow button in two variants chosen by kind. Kind 0 uses PrireNoLambdas.icon with
 * NavigateAction 10, and other kinds use ClientTaskDefaults.icon with NavigateAction 17.
 */
internal class PrireNoTopBarContent(
    private val modifier: Modifier,
    private val onClick: Function1<*, *>,
    private val kind: Int,
) : (RowScope, Composer?, Int) -> Unit {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer?,
        changed: Int,
    ) {
        when (kind) {
            0 ->
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1115006661)
                    val callback = onClick
                    val callbackChanged = composerImpl.changed(callback)
                    var action = composerImpl.rememberedValue()
                    // On first composition rememberedValue returns Empty, so NavigateAction(10,
                    // callback) is built and stored; on a later pass with the same callback, the
                    // stored action is reused unchanged.
                    if (callbackChanged || action === ComposerConstants.Empty) {
                        action = NavigateAction(10, callback)
                        composerImpl.updateRememberedValue(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onBack = action as () -> Unit
                    composerImpl.end(false)
                    val icon = PrireNoLambdas.icon
                    ScreenHelpersKt.ArrowIconButton(modifier, true, onBack, icon, composerImpl, 3120, 0)
                }
            else ->
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-1597765028)
                    val callback = onClick
                    val callbackChanged = composerImpl.changed(callback)
                    var action = composerImpl.rememberedValue()
                    if (callbackChanged || action === ComposerConstants.Empty) {
                        action = NavigateAction(17, callback)
                        composerImpl.updateRememberedValue(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onBack = action as () -> Unit
                    composerImpl.end(false)
                    val icon = ClientTaskDefaults.icon
                    ScreenHelpersKt.ArrowIconButton(modifier, true, onBack, icon, composerImpl, 3120, 0)
                }
        }
    }
}
