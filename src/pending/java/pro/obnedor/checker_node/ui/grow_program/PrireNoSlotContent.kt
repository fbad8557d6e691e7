/*
 * A single class serves as two slot lambdas, chosen by kind. Kind 0, the topBar instance, renders
 * WalletWithdrawScreen with the client_tasks string. Any other kind, the transparentCircleButton
 * instance, renders the ic_info icon tinted with the current LocalContentColor. Both branches skip
 * their body when the changed bits masked by 0x11 equal 16 and the composer reports skipping; for
 * example, changed = 16 skips, while changed = 17 always composes. The companion holds the two
 * shared instances, so callers pass the same objects every time instead of building new lambdas.
 */
package pro.obnedor.checker_node.ui.grow_program

import graphics.Color
import layout.BoxScope
import material.ContentColorKt
import material.IconKt
import pro.obnedor.storage.R
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl
import app.core.ScreenHelpersKt

internal class PrireNoSlotContent(val kind: Int) : (BoxScope, Composer?, Int) -> Unit {
    override fun invoke(
        boxScope: BoxScope,
        composer: Composer?,
        changed: Int,
    ) {
        when (kind) {
            0 ->
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ScreenHelpersKt.WalletWithdrawScreen(
                        0,
                        0L,
                        composer,
                        StringResources.stringResource(R.string.client_tasks, composer),
                        null
                    )
                }
            else ->
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val painter = ScreenHelpersKt.PainterIconButton(R.drawable.ic_info, 0, composer)
                    val contentColor = ContentColorKt.LocalContentColor
                    val composerImpl = composer as ComposerImpl
                    IconKt.Icon(
                        painter,
                        null,
                        null,
                        (composerImpl.consume(contentColor) as Color).value,
                        composerImpl,
                        56,
                        4
                    )
                }
        }
    }

    /**
     * These are constant singletons, so each slot reference stays identical across recompositions.
     */
    internal companion object {
        @JvmField val topBar = PrireNoSlotContent(0)
        @JvmField val transparentCircleButton = PrireNoSlotContent(1)
    }
}
