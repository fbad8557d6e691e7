/*
 * A function object of two arguments that composes one fixed piece of UI, chosen by caseIndex,
 * when it is invoked with a Compose Composer. Only case 2 is defined: a card telling the user that
 * a withdrawal is on hold. The callback given at construction is the card's only behaviour, and it
 * runs when the close icon is tapped. Any other index passes construction but throws when invoked,
 * so callers must pass a case defined here.
 */
package app.analytics.dispatch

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
import app.main.compose
import components.BodyText
import components.TitleText
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The project's cases of the R8-merged content lambdas (src/pending/java/app/analytics/dispatch/
 * ScreenContent.java, which stays pending), under the name and constructor their callers use:
 * ScreenContent(caseIndex, callback). Add the cases your screens use (union).
 */
class ScreenContent(private val caseIndex: Int, private val callback: () -> Unit) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // error() throws IllegalStateException, so a wrong index only fails when the lambda is
        // invoked.
        when (caseIndex) {
            2 -> (composer as Composer).compose { WithdrawalHold() }
            else -> error("ScreenContent case $caseIndex is not in the build")
        }
        // The result is always Unit, whatever case ran.
        return Unit
    }

    /**
     * Case 2, the withdrawal on hold: a card (16 inset and corners) with the close icon at its top
     * end, then the title, the clock illustration and the wait text, centred.
     */
    @Composable
    private fun WithdrawalHold() {
        // One 16.dp value serves five roles: the card's horizontal margin, its corner radius, the
        // icon's touch padding, the column's inset and the gap below the title. Changing it moves
        // all five together.
        val padding = 16.dp
        Box(
            Modifier.padding(horizontal = padding).background(LocalAppColors.current.surface, RoundedCornerShape(padding)),
            contentAlignment = Alignment.Center,
        ) {
            // Modifier order matters here. Clip comes before clickable, so the ripple is drawn
            // inside a circle. Padding comes after clickable, so the tappable area is 16 + 24 + 16
            // = 56.dp square around the 24.dp glyph.
            Icon(
                painterResource(R.drawable.ic_24_close_dark), null,
                Modifier.align(Alignment.TopEnd).clip(CircleShape).clickable(onClick = callback).padding(padding).size(24.dp),
                tint = LocalAppColors.current.textSecondary,
            )
            // The column fills the card's width and centres each child horizontally. The title,
            // image and text therefore stay centred whether or not the icon occupies the corner.
            Column(
                Modifier.fillMaxWidth().padding(padding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TitleText(stringResource(R.string.withdrawal_hold))
                Spacer(Modifier.height(padding))
                // The illustration has a fixed 80.dp size, and its null content description marks
                // it as decorative for accessibility.
                Image(painterResource(R.drawable.ic_coming_soon_clock), null, Modifier.size(80.dp))
                Spacer(Modifier.height(20.dp))
                // The column only centres the text block as a whole; TextAlign.Center also centres
                // each wrapped line inside it.
                BodyText(stringResource(R.string.please_wait_prev_withdraw), textAlign = TextAlign.Center)
            }
        }
    }
}
