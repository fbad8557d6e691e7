package pro.zenronex.feature.auth.ui.create_account

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.ui.graphics.Color as ColorValue
import layout.PaddingModifiers
import material.ContentColors
import pro.obnedor.storage.R
import progress.ProgressIndicators
import resources.StringResources
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import text.TextComponents
import androidx.compose.ui.Modifier as UiModifier

/**
 * Button content that shows a spinner while loading and the "next" label otherwise.
 */
object ActionButtonContent : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        isLoading: Boolean,
        composer: Composer,
        changed: Int
    ) {
        if (isLoading) {
            val composerImpl = composer as ComposerImpl
            // Each branch has its own group key, so toggling isLoading replaces the group rather
            // than reusing the other branch's slots.
            composerImpl.startReplaceGroup(-855218504)
            // The spinner takes the current content color, so it matches the label it replaces.
            ProgressIndicators.ProgressIndicator(
                PaddingModifiers.size(UiModifier.Empty, 24),
                (composerImpl.consume(ContentColors.LocalContentColor) as ColorValue).value,
                composerImpl, 6, 0
            )
            // Must match the startReplaceGroup of the same branch.
            composerImpl.end(false)
        } else {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceGroup(-855214631)
            TextComponents.ThemedText(
                StringResources.stringResource(R.string.next, composerImpl),
                null,
                (composerImpl.consume(ContentColors.LocalContentColor) as ColorValue).value,
                0, 0, null, null, 0L, 0L, composerImpl, 0, 506
            )
            composerImpl.end(false)
        }
    }
}
