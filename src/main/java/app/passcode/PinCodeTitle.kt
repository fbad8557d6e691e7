/*
 * Draws the PIN screen's title for the current mode as an AnimatedContent body. It maps the mode's
 * ordinal to a string resource, each inside its own replace group. It then picks the text color:
 * the error color for the incorrect and wrong-repeat modes, and the content color from the app
 * colors otherwise. Finally it shows the text with StyledText.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.passcode

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import app.main.stringResource
import kotlin.jvm.functions.Function4
import pro.obnedor.storage.R
import theme.AppColors

object PinCodeTitle : Function4<AnimatedContentScope, PinCodeMode, Composer, Int, Unit> {
    override fun invoke(
        `$this$AnimatedContent`: AnimatedContentScope,
        pinCodeMode: PinCodeMode,
        composer: Composer,
        changed: Int
    ) {
        // The compiled body's names: the Compose compiler takes parameters so named for its own.
        val `$composer` = composer
        val `$changed` = changed
        val text: String
        // Branches on ordinal, so reordering PinCodeMode's constants would change which string
        // each mode shows.
        when (pinCodeMode.ordinal) {
            0 -> {
                // Each branch uses its own group key, so switching modes replaces the remembered
                // content instead of reusing it.
                `$composer`.startReplaceGroup(1202480717)
                text = stringResource(R.string.create_pincode, `$composer`, 0)
                `$composer`.endReplaceGroup()
            }

            1 -> {
                `$composer`.startReplaceGroup(1202482957)
                text = stringResource(R.string.repeat_pincode, `$composer`, 0)
                `$composer`.endReplaceGroup()
            }

            2 -> {
                `$composer`.startReplaceGroup(1202485301)
                text = stringResource(R.string.pincode_is_not_correct, `$composer`, 0)
                `$composer`.endReplaceGroup()
            }

            3 -> {
                `$composer`.startReplaceGroup(1202488053)
                text = stringResource(R.string.pincode_wrong_repeated, `$composer`, 0)
                `$composer`.endReplaceGroup()
            }

            4 -> {
                `$composer`.startReplaceGroup(1202490508)
                text = stringResource(R.string.enter_pincode, `$composer`, 0)
                `$composer`.endReplaceGroup()
            }

            5 -> {
                `$composer`.startReplaceGroup(1202492948)
                text = stringResource(R.string.enter_current_pincode, `$composer`, 0)
                `$composer`.endReplaceGroup()
            }

            else -> {
                // An ordinal beyond 5 still opens and closes its group before throwing, keeping
                // the group stack balanced.
                `$composer`.startReplaceGroup(1202479963)
                `$composer`.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
        }
        `$composer`.startReplaceGroup(1202495249)
        // Compared by enum value rather than ordinal: only INCORRECT and WRONG_REPEATED get the
        // error color.
        val color =
            if (pinCodeMode != PinCodeMode.INCORRECT && pinCodeMode != PinCodeMode.WRONG_REPEATED) {
                (`$composer`.consume(LocalStore.colors) as AppColors).contentColor()
            } else {
                ColorPalette.Error
            }
        `$composer`.endReplaceGroup()
        StyledText(text, null, color, null, 0, 0, null, `$composer`, 0, 122)
    }
}
