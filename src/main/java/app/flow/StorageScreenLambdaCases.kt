/*
 * Renders content lambdas chosen by a case index, with three untyped callback slots whose meaning
 * depends on the case. invoke receives the composer as Any?, casts it, and emits the case's
 * composable through the compose bridge. Only case 8, the study prompt card, is handled; every
 * other index fails with IllegalStateException. The card casts its slots when it composes: the
 * close icon uses the first, and the Start studying button uses the other two.
 */
package app.flow

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import analytics.WnOpenEducationFromWallet
import app.main.compose
import components.BodyText
import components.PrimaryButton
import components.TitleText
import pro.obnedor.checker_node.ui.wallet.OnAnalyticEvent
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The project's cases of the R8-merged content lambdas (src/pending/java/app/flow/
 * StorageScreenLambda.kt, which stays pending), under the name and constructor their callers use:
 * StorageScreenLambda(primary, secondary, tertiary, caseIndex). Add the cases your screens use
 * (union; case 2, the app's root, has its home in t6_2).
 */
class StorageScreenLambda(
    @JvmField val primaryCallback: Any?,
    @JvmField val secondaryCallback: Any?,
    @JvmField val tertiaryCallback: Any?,
    @JvmField val caseIndex: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Returns Unit once the case has composed; composer must be a Composer, or the cast throws
     * ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (caseIndex) {
            8 -> (composer as Composer).compose { StudyPrompt() }
            else -> error("StorageScreenLambda case $caseIndex is not in the build")
        }
        return Unit
    }

    /**
     * Case 8: a closable card (16 inset and corners, the theme's card colour) with the title, the
     * study illustration, the body text and Start studying. The slots hold the close action, the
     * start action and a one-argument callback that the start also reports to (the education
     * opened from the wallet).
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun StudyPrompt() {
        val padding = 16.dp
        // Each slot must be non-null and of the arity shown, or its cast throws when the card
        // composes; only the arity is checked, not parameter or return types.
        val onClose = primaryCallback as () -> Unit
        val onStart = secondaryCallback as () -> Unit
        val onNavigate = tertiaryCallback as (Any?) -> Unit
        Box(
            Modifier.padding(horizontal = padding).background(LocalAppColors.current.surface, RoundedCornerShape(padding)),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The clip comes before clickable, so the press indication is round. The padding after
            // clickable widens the tap target to 16 + 24 + 16 = 56 dp around the 24 dp icon.
            Icon(
                painterResource(R.drawable.ic_24_close_dark), null,
                Modifier.align(Alignment.TopEnd).clip(CircleShape).clickable(onClick = onClose).padding(padding).size(24.dp),
                tint = LocalAppColors.current.textSecondary,
            )
            Column(
                Modifier.fillMaxWidth().padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The close icon's size is the title's horizontal inset.
                TitleText(stringResource(R.string.complete_your_study), Modifier.padding(horizontal = 24.dp))
                // Gaps of 10, 20 and 16 dp separate the title, the illustration, the body text and
                // the button.
                Spacer(Modifier.height(10.dp))
                Image(painterResource(R.drawable.ic_80_study), null, Modifier.size(80.dp))
                Spacer(Modifier.height(20.dp))
                BodyText(stringResource(R.string.to_withdraw_your_rewards_complete_the_education_section_first_new), textAlign = TextAlign.Center)
                Spacer(Modifier.height(padding))
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.start_studying)) {
                    // onStart runs first; if it throws, the analytics event is never sent to the
                    // third slot.
                    onStart()
                    onNavigate(OnAnalyticEvent(WnOpenEducationFromWallet()))
                }
            }
        }
    }
}
