/*
 * Draws one legendary task as a row card with an image on the left, then the task text and reward
 * in the middle, then a status area. The flags `completed` and `claimable` pick one of three
 * outcomes: a received badge, a claim button, or a trailing chevron. A tap on the card reaches
 * onClick only while the task is not completed. The claim button reaches onClaim and is disabled
 * while `data.loading` is true. Both callbacks get the same EpicTaskData instance.
 */
package pro.obnedor.checker_node.ui.tasks.legendary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import buttons.AppButtonDefaults
import components.AppButton
import modifier.noRippleClickable
import pro.obnedor.storage.R
import theme.Accent as AccentColor
import app.theme.FontDefaults.montserratFamily as AppFontFamily
import theme.LocalAppColors
import theme.TextDark as OnAccentColor
import widgets.BadgeText

/**
 * One shape is shared by the shadow, clip and background, so all three follow the same rounded
 * outline.
 */
private val cardShape = RoundedCornerShape(20.dp)

@Composable
fun LegendaryTaskCard(
    modifier: Modifier = Modifier,
    data: EpicTaskData,
    onClick: (EpicTaskData) -> Unit,
    onClaim: (EpicTaskData) -> Unit,
    minHeight: Dp = 130.dp,
    backgroundColor: Color = LocalAppColors.current.cardBackground
) {

    val completed = data.completed
    val claimable = data.claimable

    // Shadow comes before clip, so the clip does not cut the shadow off. IntrinsicSize.Min height
    // lets the image box's fillMaxHeight match the column's natural height. defaultMinSize still
    // keeps the card at least minHeight tall, 130dp by default.
    Row(
        modifier = modifier
            .shadow(3.dp, cardShape)
            .height(IntrinsicSize.Min)
            .defaultMinSize(minHeight = minHeight)
            .clip(cardShape)
            .noRippleClickable(enabled = !completed, onClick = { onClick(data) })
            .background(backgroundColor, cardShape)
            .fillMaxWidth(),
        verticalAlignment = Alignment.Bottom
    ) {

        // The width is fixed at 100dp and the height follows the row. Crop scales the image to
        // cover the whole box, trimming any overflow.
        Box(
            modifier = Modifier
                .width(100.dp)
                .fillMaxHeight()
        ) {
            Image(
                painter = painterResource(id = data.image),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }

        // weight(1f) gives this column whatever width is left after the 100dp image and the
        // chevron, when the chevron is shown.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(stringResource(data.text))

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier.heightIn(min = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_40_w_token),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))

                // Influencer rewards below 500 are paid per follower
                val rewardName = if (data.id == 4L && data.reward < 500L)
                    "${data.rewardText} ${stringResource(R.string.per_influencer_s_follower)}"
                else data.rewardText

                // The suffix is added only when the id is 4 and the reward is under 500. For
                // example, a reward of 499 gets the per-follower suffix, while 500 shows
                // rewardText alone.
                Text(
                    text = rewardName,
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                    letterSpacing = 0.25.sp,
                    lineHeight = 20.sp
                )
            }

            // Completed is checked before claimable, so a task with both flags set shows only the
            // badge: no claim button and no chevron.
            if (completed) {
                Spacer(modifier = Modifier.height(10.dp))
                BadgeText(
                    stringResource(R.string.reward_received),
                    Modifier
                        .background(AccentColor, RoundedCornerShape(16.dp))
                        .padding(horizontal = 12.dp, vertical = 2.dp),
                    OnAccentColor
                )
            } else if (claimable) {
                Spacer(modifier = Modifier.height(10.dp))
                // Disabling the button while data.loading is true blocks repeated claim taps for
                // the same task until its loading flag clears.
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !data.loading,
                    contentPadding = PaddingValues(12.dp),
                    colors = AppButtonDefaults.colors(
                        containerColor = AccentColor,
                        contentColor = OnAccentColor
                    ),
                    onClick = { onClaim(data) }
                ) {
                    Text(stringResource(R.string.claim))
                }
            }
        }

        // The chevron appears only in the third case, when the task is neither claimable nor
        // completed. The card stays tappable in that case because it is not completed.
        if (!claimable && !completed) {
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_24_end2
                ),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = LocalAppColors.current.iconTint
            )
        }
    }
}
