/*
 * Composable button body chosen by variant: 0 shows the bold plus drawable, and any other value
 * shows the charge string uppercased in ColorPalette.snow. The companion keeps one shared instance
 * of each.
 */
package app.ui6

import app.flow.a1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorPalette
import app.ui.StyledText
import app.util3.stringResource
import e0.a2_2
import e0.x1_2
import app.core.f_2
import pro.obnedor.storage.R

class ButtonContent(val variant: Int) {
    @Composable
    operator fun invoke(scope: x1_2) {
        // Only 0 selects the icon; every other value, negatives included, falls through to the
        // label.
        when (variant) {
            0 -> {
                a1_2.a(
                    f_2.R(R.drawable.ic_16_plus_bold, 0),
                    null,
                    a2_2.d(Modifier, 1.0f)
                )
            }
            else -> StyledText(
                text = stringResource(R.string.charge).uppercase(),
                color = ColorPalette.snow
            )
        }
    }

    companion object {
        val IconContent = ButtonContent(0)
        val LabelContent = ButtonContent(1)
    }
}
