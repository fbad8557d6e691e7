/*
 * Adds a vertical gap to a lazy list whose height in dp is twice the value read from
 * composedFactory's current fraction, so 8 gives 16 dp.
 */
package app.download.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import app.lazy.LazyItemScope
import app.state.composedFactory
import e0.PaddingModifiers
import q3.Dp
import s1.Modifier2

object ItemSpacer {

    @Composable
    operator fun LazyItemScope.invoke() {
        val biasBounds = composedFactory.current.fraction.value
        val height = biasBounds.value * 2
        Spacer(PaddingModifiers.height(Modifier2, Dp(height)))
    }
}
