/*
 * Builds the leading part of a selection bar: a close icon button that calls onClose, a 4 dp gap,
 * then the selected count drawn by IndexLabelSingletons.content inside AnimatedContent. The count
 * is the animation's target state.
 */
package app.download.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import app.core.PainterIconButton
import app.core.iconPainter
import e0.ButtonScope
import e0.PaddingModifiers
import pro.obnedor.storage.R
import q3.Dp
import s1.Modifier2

class CloseButtonBar(
    val selectedCount: Int,
    val onClose: () -> Unit,
) {

    @Composable
    operator fun ButtonScope.invoke() {
        PainterIconButton(
            painter = iconPainter(R.drawable.ic_24_close),
            onClick = onClose,
        )
        Spacer(PaddingModifiers.width(Modifier2, Dp(4f)))
        // A new selectedCount, say 2 becoming 3, cross-fades the old label out while the new one
        // fades in; re-composing with the same count starts no transition.
        AnimatedContent(
            targetState = selectedCount,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "selectedCount",
            content = IndexLabelSingletons.content,
        )
    }
}
