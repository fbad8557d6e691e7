/*
 * Maps each ButtonState subtype to the button's label content inside an AnimatedContentScope. For
 * a clickable state it waits for the row to report its size. It then hands the full uppercase
 * label, a width bound, a 9 to 14 sp range and a font-size callback to ChargeAnimatedText. The row
 * reads that font size, splits the label around the number and animates each digit on its own, so
 * a changing count rolls digit by digit. The other states show a fixed label: the required charge,
 * or a loader with scanning or charging text.
 */
package app.charge.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import e0.k2_2
import java.util.Locale
import labels.StateText
import loaders.LoaderIndicator
import pro.obnedor.storage.R
import theme.LocalCheckerNodeTypography
import theme.SecondaryTextColor

val ChargeStateContent: @Composable AnimatedContentScope.(ButtonState) -> Unit = { buttonState ->
    when (buttonState) {
        is ClickableState -> {
            // Starts at IntSize.Zero, so the measuring call below is skipped on the first
            // composition and only runs after onSizeChanged has reported a real size.
            var rowSize by remember { mutableStateOf(IntSize.Zero) }
            // Starts at the 14 sp upper bound and is used as the label size in the row, so any
            // value ChargeAnimatedText reports resizes the visible text.
            var fontSize by remember { mutableIntStateOf(14) }
            // Runs once the row size is known, unless the font size is already 9
            if (rowSize != IntSize.Zero && fontSize != 9) {
                // Uppercasing with Locale.ROOT keeps the result independent of the device locale,
                // for example Turkish dotted and dotless i.
                val txt = stringResource(R.string.run_to_earn, buttonState.allowed.toString()).uppercase(Locale.ROOT)
                // Converts the measured pixel width to dp and subtracts 28.dp; a row 328.dp wide
                // gives a bound of 300.dp.
                val maxWidth = with(LocalDensity.current) { rowSize.width.toDp() } - 28.dp
                val textStyle = LocalCheckerNodeTypography.current.buttonLabel.copy(fontWeight = FontWeight.Bold)
                // Remembered so the same callback instance is passed on every recomposition.
                val onFontSizeChange: (Int) -> Unit = remember { { fontSize = it } }
                ChargeAnimatedText(txt, maxWidth, 9.sp, 14.sp, textStyle, onFontSizeChange)
            }
            val onRowSizeChanged: (IntSize) -> Unit = remember { { rowSize = it } }
            Row(
                modifier = Modifier.fillMaxWidth().onSizeChanged(onRowSizeChanged),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ) {
                val style = LocalCheckerNodeTypography.current.buttonLabel.copy(
                    fontSize = fontSize.sp,
                    fontWeight = FontWeight.Bold
                )
                // Tabular figures give every digit the same advance width, so a digit sliding in
                // keeps the row from shifting sideways.
                val digitStyle = style.copy(fontFeatureSettings = "\"tnum\"")
                // Formats the template with "&" in place of the number and splits on it, so
                // parts[0] is the text before the number and parts[1] the text after. This needs
                // the template to contain the placeholder and no other "&", since parts[1] is
                // read.
                val parts = stringResource(R.string.run_to_earn, "&").split("&")
                Text(
                    text = parts[0].uppercase(Locale.ROOT),
                    color = LocalContentColor.current,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = style
                )
                // Each character gets its own AnimatedContent keyed by position. Going from 125 to
                // 130, only the second and third slots animate: the new digit slides in from below
                // while the old one slides out upward.
                for (symbol in buttonState.allowed.toString()) {
                    AnimatedContent(
                        targetState = symbol,
                        transitionSpec = { slideInVertically { it } togetherWith slideOutVertically { -it } },
                        contentAlignment = Alignment.Center,
                        label = "symbol"
                    ) { digit ->
                        Text(text = digit.toString(), style = digitStyle)
                    }
                }
                Text(
                    text = parts[1].uppercase(Locale.ROOT),
                    color = LocalContentColor.current,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = style
                )
            }
        }
        is NoAllowed -> {
            // The minimum charge is formatted with chargeFormat and inserted into the
            // charge_required template before uppercasing.
            StateText(
                text = stringResource(R.string.charge_required, buttonState.minCharge.getFormattedString(chargeFormat)).uppercase(Locale.ROOT),
                color = LocalContentColor.current,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )
        }
        is LoadingState -> Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            LoaderIndicator(Modifier.size(24.dp), LocalContentColor.current)
            // Loading text uses SecondaryTextColor, while the charging label below uses the
            // current content color.
            StateText(
                text = stringResource(R.string.scanning_loader).uppercase(Locale.ROOT),
                modifier = k2_2(),
                color = SecondaryTextColor,
                textAlign = TextAlign.Center
            )
        }
        is ChargingState -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                LoaderIndicator(Modifier.size(24.dp), LocalContentColor.current)
                StateText(
                    text = stringResource(R.string.charging).uppercase(Locale.ROOT),
                    modifier = k2_2(),
                    color = LocalContentColor.current,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
