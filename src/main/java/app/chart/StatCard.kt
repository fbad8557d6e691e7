/*
 * Shows one statistic as a rounded, shadowed card. It holds a one-line title above a row with the
 * count text and an optional 24dp icon. The card background switches between a dark and a light
 * colour following the system theme. The invoke operator forwards to Content, so callers can write
 * StatCard(modifier, title, value, icon).
 */
package app.chart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.theme.PaletteColors as ColorPalette
import app.support2.AppUtils
import widgets.ValueTexts

object StatCard {

    /**
     * An Int argument means a percentage, so each corner's radius is 20% of the card's shorter
     * side.
     */
    val cardShape = RoundedCornerShape(20)

    @Composable
    fun Content(
        modifier: Modifier,
        title: String,
        count: String,
        icon: Painter?
    ) {

        // The same shape goes to shadow, background and clip, so the shadow, the fill and the
        // clipped content share one outline. IntrinsicSize.Min sizes the card to its content's
        // minimum intrinsic height.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .shadow(4.dp, cardShape)
                .then(
                    if (isSystemInDarkTheme()) Modifier.background(ColorPalette.cardDark, cardShape)
                    else Modifier.background(ColorPalette.cardLight, cardShape)
                )
                .clip(cardShape)
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Limited to one line, so a long title cannot push the count row down.
                AppUtils.TitleText(
                    title,
                    color = ColorPalette.jade,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(4.dp))

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The count text comes first, then a fixed 4dp gap.
                    ValueTexts.CountText(count)
                    Spacer(modifier = Modifier.width(4.dp))
                    // A null icon leaves only the count and the spacer, so the row keeps its
                    // trailing gap.
                    if (icon != null) {
                        Image(
                            painter = icon,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp, 24.dp),
                        )
                    }
                }
            }
        }
    }

    /** The card as the stats content calls it (StatCard(modifier, title, value, icon)). */
    @Composable
    operator fun invoke(modifier: Modifier, title: String, value: String, icon: Painter?) = Content(modifier, title, value, icon)
}
