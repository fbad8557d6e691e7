/*
 * StageCard draws one StageState as a shadowed card. The card shows the stage title, the daily
 * earnings with a token icon, and the stage artwork, which is blurred unless the stage is allowed.
 * Below these come a full-width button whose label is UpgradeHint and, when it applies, referral
 * terms. UpgradeHint builds a single-line annotated label in which icons are inline placeholders,
 * looked up by ids that must match the keys of its inlineContent map. While loading, the button
 * keeps its enabled look and only its clicks and ripple are suppressed.
 */
package app.keys

import amounts.localizedAmount
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import buttons.AppButton
import buttonstyle.AppButtonDefaults
import labels.LabelText
import numbers.formatAmount
import pro.obnedor.storage.R
import stageimages.stageImagePainter
import theme.AppFontFamily
import theme.LocalCheckerNodeColors
import theme.SecondaryTextColor
import typography.AppText

/**
 * Shared by shadow and background so both follow the same rounded outline.
 */
val cardShape = RoundedCornerShape(20.dp)

@Composable
fun StageCard(
    modifier: Modifier = Modifier,
    state: StageState,
    onClick: () -> Unit
) {
    val isAllowed = state.allowed
    val stage = state.stage
    val refTask = state.refTask
    val colors = LocalCheckerNodeColors.current
    // Shadow and background come before padding, so the 20dp padding falls inside the drawn card
    // rather than around it.
    Column(
        modifier = modifier
            .shadow(4.dp, cardShape)
            .background(colors.cardBackground, cardShape)
            .padding(20.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The diamond appears only for stages strictly above 50: stage 51 shows it,
                    // stage 50 does not. Its tint is orange when allowed and the secondary colour
                    // otherwise.
                    if (stage > 50) {
                        Icon(
                            painterResource(R.drawable.ic_16_diamond),
                            contentDescription = null,
                            tint = if (isAllowed) Color(0xFFFFA100) else SecondaryTextColor
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                    }
                    AppText(text = stringResource(R.string.stage_with_lvl, stage))
                }
                Spacer(modifier = Modifier.height(16.dp))
                LabelText(
                    text = stringResource(R.string.daily_earnings),
                    modifier = Modifier.widthIn(max = 200.dp),
                    color = SecondaryTextColor,
                    fontWeight = FontWeight.Medium,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The raw Double is formatted first, and the formatted string is then
                    // localized for display.
                    Text(
                        text = localizedAmount(formatAmount(state.dayEarning)),
                        color = colors.accent,
                        fontSize = 35.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(
                        painterResource(R.drawable.ic_40_w_token),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp)
                    )
                }
            }
            // The weighted spacer takes the leftover row width, pushing the artwork to the end
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            // Stage artwork stays blurred while the stage is not allowed
            val graphicsLayer = if (!isAllowed) Modifier.blur(10.dp, BlurredEdgeTreatment.Unbounded) else Modifier
            // Size is applied before the blur so the blur covers the full 125dp box, and Unbounded
            // lets it spread past the box edges instead of being clipped.
            Image(
                stageImagePainter(stage),
                contentDescription = null,
                modifier = Modifier.size(125.dp).then(graphicsLayer)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Enabled tracks only allowed; isLoading is handled separately through indication and the
        // click wrapper below.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = state.allowed,
            contentPadding = PaddingValues(14.dp, 8.dp, 14.dp, 8.dp),
            colors = if (state.keysRequired > 0) {
                AppButtonDefaults.colors(
                    containerColor = colors.accent,
                    contentColor = colors.onAccent,
                    disabledContainerColor = SecondaryTextColor
                )
            } else {
                AppButtonDefaults.colors()
            },
            indication = if (state.isLoading) null else ripple(color = SecondaryTextColor),
            onClick = remember(onClick, state) {
                {
                    if (!state.isLoading) onClick()
                }
            }
        ) {
            UpgradeHint(
                price = localizedAmount(formatAmount(state.price)),
                keysRequired = state.keysRequired
            )
        }
        // Referral terms are shown only when a referral task exists and the stage is allowed.
        if (refTask.exist && isAllowed) {
            Spacer(modifier = Modifier.height(4.dp))
            AppText(
                text = stringResource(R.string.terms_of_perchase),
                modifier = Modifier.align(Alignment.End),
                color = SecondaryTextColor,
                fontWeight = FontWeight.Medium
            )
            // A referral stage of 0 picks the count-only string; any other value also passes the
            // stage, e.g. count 3 and stage 2 go into referral_of_stage.
            val contestText = if (refTask.stage == 0) {
                stringResource(R.string.referral_count, refTask.count)
            } else {
                stringResource(R.string.referral_of_stage, refTask.count, refTask.stage)
            }
            AppText(
                text = contestText,
                modifier = Modifier.align(Alignment.End),
                color = colors.accent,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

@Composable
fun UpgradeHint(
    price: String,
    keysRequired: Int,
) {
    val color = LocalContentColor.current
    // Placeholder sizes are TextUnits, so 20dp is converted to sp with the current density to keep
    // the icons at a fixed dp size.
    val iconSize = with(LocalDensity.current) { 20.dp.toSp() }
    val text = stringResource(R.string.upgrade_for_w, price).uppercase()
    // With keysRequired 0 the map holds only "ic_wn", and the annotated text below never
    // references "ic_key" in that case.
    val inlineContent = remember(keysRequired) {
        buildMap {
            put(
                "ic_wn",
                InlineTextContent(Placeholder(iconSize, iconSize, PlaceholderVerticalAlign.Center)) {
                    Image(
                        painterResource(R.drawable.ic_40_w_token),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            )
            // Key icon only when keys are required
            if (keysRequired > 0) {
                put(
                    "ic_key",
                    InlineTextContent(Placeholder(iconSize, iconSize, PlaceholderVerticalAlign.Center)) {
                        Image(
                            painterResource(R.drawable.ic_8_key),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                )
            }
        }
    }
    // Ids passed to appendInlineContent must equal the map keys, or the placeholder has no
    // content; "W" and "*" are the alternate text.
    val annotatedText = remember(keysRequired, text) {
        buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold, fontFamily = AppFontFamily)) {
                append(text)
                // Non-breaking spaces keep each icon attached to its text. For example,
                // keysRequired 2 yields the label, two spaces, the token icon, two spaces, "+ 2",
                // two spaces and the key icon.
                append("\u00a0\u00a0")
                appendInlineContent("ic_wn", "W")
                if (keysRequired > 0) {
                    append("\u00a0\u00a0")
                    append("+ $keysRequired")
                    append("\u00a0\u00a0")
                    appendInlineContent("ic_key", "*")
                }
            }
        }
    }

    // Step-based autosize tries sizes from 16sp down to 10sp in 1sp steps to fit the label on one
    // line; anything still too long is drawn past the bounds instead of being cut off.
    BasicText(
        text = annotatedText,
        style = TextStyle(color = color, fontSize = 16.sp, textAlign = TextAlign.Center),
        overflow = TextOverflow.Visible,
        maxLines = 1,
        inlineContent = inlineContent,
        autoSize = TextAutoSize.StepBased(10.sp, 16.sp, 1.sp)
    )
}
