/*
 * Builds the content of the node card's earnings panel: a text column with the current stage and
 * daily earnings, and the stage artwork layered behind it on the right. It returns a
 * BoxWithConstraintsScope extension, so the caller's box supplies maxWidth, which caps the
 * column's width, and the scope's align places the artwork. Everything comes from a Loaded state
 * captured when the lambda is built, so no missing-data case is handled here.
 */
package pro.obnedor.checker_node.ui.store

import amount.toTokenAmount
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import caption.CaptionText
import formatting.formattedAmount
import pro.obnedor.storage.R
import stageimage.stagePainter
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.TextGray as SecondaryTextColor

/**
 * Padding is applied before widthIn, so the limit covers only the content: in a 360dp card the
 * content gets at most 180 - 36 = 144dp, and with the 36dp start padding the column ends at the
 * card's midpoint.
 */
internal fun storeEarningsContent(state: Loaded): @Composable BoxWithConstraintsScope.() -> Unit = {
    // The text column takes at most the left half of the card.
    Column(
        modifier = Modifier
            .padding(start = 36.dp, top = 20.dp, bottom = 22.dp)
            .widthIn(max = maxWidth / 2 - 36.dp)
    ) {
        CaptionText(text = stringResource(R.string.your_node), color = SecondaryTextColor, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(4.dp))
        // The stage number is substituted into the resource string first, then the whole formatted
        // text is uppercased, not just the number.
        Text(
            text = stringResource(R.string.stage_with_lvl, state.currentStage).uppercase(),
            color = LocalAppColors.current.textPrimary,
            fontSize = 32.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 41.sp,
            style = LocalAppTypography.current.display
        )

        Spacer(modifier = Modifier.height(16.dp))
        CaptionText(text = stringResource(R.string.daily_earnings), color = SecondaryTextColor, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(4.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The raw Double passes through toTokenAmount and then formattedAmount, and the 32dp
            // token icon beside it is centred vertically against this text.
            Text(
                text = formattedAmount(toTokenAmount(state.dailyEarning)),
                color = LocalAppColors.current.textPrimary,
                fontSize = 32.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 35.sp,
                style = LocalAppTypography.current.display
            )
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = painterResource(R.drawable.ic_40_w_token),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
        }
    }
    // Stage artwork is drawn behind the text column.
    Box(
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .offset { IntOffset(x = 24.dp.roundToPx(), y = 0) }
            .zIndex(-1f)
    ) {
        // Crop with TopStart alignment fills the 200dp square from its top-left corner and cuts
        // off whatever overflows instead of shrinking it; the 24dp rightward offset on the Box
        // pushes part of the artwork past the card's right edge.
        Image(
            painter = stagePainter(state.currentStage),
            contentDescription = null,
            modifier = Modifier.size(200.dp),
            alignment = Alignment.TopStart,
            contentScale = ContentScale.Crop
        )
    }
}
