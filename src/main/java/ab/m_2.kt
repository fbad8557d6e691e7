/*
 * Two static entry points with fixed JVM signatures. G draws one semibold Text through
 * composer.compose on the passed Composer, taking its colour as a packed Long and its size in
 * whole sp. k shows a modal dialog with a title, the amount and an OK button, and every way of
 * closing it calls the same onDismiss.
 */
package ab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import components.BodyText
import components.PrimaryButton
import components.TitleText
import pro.obnedor.storage.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.main.compose
import theme.LocalAppColors

/**
 * The project's part of the R8-merged holder ab.m_2 (its library members are called by their real
 * names), with the compiled signature its callers use.
 */
object m_2 {
    /**
     * A large semibold text of [fontSize] sp in [color] (a packed Color; 0 for the theme's text
     * colour). [style] is not read.
     */
    @JvmStatic
    fun G(
        changed: Int, fontSize: Int, color: Long, composer: Composer, style: Any?, text: String,
        textAlign: Any?, modifier: Modifier?,
    ) = composer.compose {
        // A color of 0 picks the theme's primary text colour, and any other value is read as
        // packed Color bits, so 0 itself (transparent black) cannot be asked for. A non-null
        // textAlign that is not a TextAlign throws ClassCastException.
        Text(
            text, modifier ?: Modifier,
            color = if (color == 0L) LocalAppColors.current.textPrimary else Color(color.toULong()),
            fontSize = fontSize.sp, fontWeight = FontWeight.SemiBold, textAlign = textAlign as TextAlign?,
        )
    }

    /**
     * The reward dialog (absent in the first commit; written from its call in EducationContent,
     * k(reward, onDismiss, 0)): the [amount] the academy reports, closed by OK or outside the
     * dialog ([onDismiss]). [kind] is not read.
     */
    @JvmStatic
    @Composable
    fun k(amount: Long, onDismiss: () -> Unit, kind: Int) {
        Dialog(onDismissRequest = onDismiss) {
            Column(
                Modifier.background(LocalAppColors.current.surface, RoundedCornerShape(16.dp)).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TitleText(stringResource(R.string.congratulations))
                Spacer(Modifier.height(8.dp))
                // With amount 150 the line is the reward string, then ": ", then 150.
                BodyText(stringResource(R.string.reward) + ": " + amount)
                Spacer(Modifier.height(16.dp))
                // OK calls the same onDismiss as a tap outside, so the caller has one place to
                // hide the dialog.
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.ok), onDismiss)
            }
        }
    }
}
