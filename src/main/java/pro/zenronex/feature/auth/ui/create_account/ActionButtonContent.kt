/*
 * Renders the content of an action button inside an animated content transition. While isLoading
 * is true it shows a 24dp spinner; otherwise it shows the "next" label. Both are tinted with the
 * current LocalContentColor. Each branch opens and closes its own replace group, so every start
 * call must stay paired with its end call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package pro.zenronex.feature.auth.ui.create_account

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.ui.graphics.Color as ColorValue
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import pro.obnedor.storage.R
import androidx.compose.ui.unit.dp
import app.main.compose
import androidx.compose.material3.CircularProgressIndicator
import app.main.stringResource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import text.TextComponents
import androidx.compose.ui.Modifier as UiModifier

object ActionButtonContent : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        isLoading: Boolean,
        composer: Composer,
        changed: Int
    ) {
        if (isLoading) {
            val composerImpl = composer as ComposerImpl
            // Each branch uses a different group key, so the composer replaces the slot contents
            // instead of reusing them when isLoading flips.
            composerImpl.startReplaceGroup(-855218504)
            composerImpl.compose { CircularProgressIndicator(
                UiModifier.size(24.dp),
                ColorValue((composerImpl.consume(LocalContentColor) as ColorValue).value),
            ) }
            composerImpl.endReplaceGroup()
        } else {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceGroup(-855214631)
            TextComponents.ThemedText(
                stringResource(R.string.next, composerImpl, 0),
                null,
                (composerImpl.consume(LocalContentColor) as ColorValue).value,
                0, 0, null, null, 0L, 0L, composerImpl, 0, 506
            )
            composerImpl.endReplaceGroup()
        }
    }
}
