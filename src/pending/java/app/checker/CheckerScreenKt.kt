/*
 * Draws a loaded checker screen as two stacked tappable cards with a notice banner laid over their
 * top-left corner. The first card sends the invite-friends event through onEvent. The second card
 * calls navigateTo with the claim-details target and then sends the matching event. Everything
 * shown comes from the LoadedState passed in: friendsCardState.reward decides whether the second
 * card shows a token amount, rememberGlowMode(state) switches the invite button's glow, and
 * state.notice.text fills the banner.
 */
package app.checker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.measurement.c3_2
import design.AppShapes
import effects.bounceClick
import effects.glow
import format.formatAmount
import label.AmountText
import pro.obnedor.checker_node.ui.watcher.GlowMode
import pro.obnedor.checker_node.ui.watcher.LoadedState
import pro.obnedor.checker_node.ui.watcher.rememberGlowMode
import pro.obnedor.storage.R
import app.theme.ColorPalette
import theme.LocalAppTheme
import theme.LocalTypography
import title.CardTitle
import token.tokenAmountText
import widget.ButtonLabel
import widget.NoticeBanner

/**
 * One shape is used for both the shadow and the background of each card, so the shadow outline
 * matches the filled area.
 */
val roundedShape = RoundedCornerShape(16.dp)

/**
 * Holds no state of its own: each value it shows comes from state, and each tap leaves through
 * onEvent or navigateTo.
 */
@Composable
fun checkerContent(
    modifier: Modifier = Modifier,
    state: LoadedState,
    onEvent: (MelraZo.Event) -> Unit,
    navigateTo: (NavTarget) -> Unit
){

    val friendsCardState = state.friendsCardState

    // The outer Box lets NoticeBanner, declared last, sit on top of the card column instead of
    // pushing it down.
    Box(modifier = modifier)
    {
        Column {
            val onInviteClick = { onEvent(MelraZo.Event.InviteFriends) }
            // Without a reward the token amount is hidden
            val noReward = friendsCardState.reward == 0.0

            // IntrinsicSize.Min sizes the row to its content's minimum intrinsic height, and
            // bounceClick on the row makes the whole card the tap target.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .shadow(4.dp, roundedShape)
                    .background(
                        if (LocalAppTheme.current.isDarkTheme) ColorPalette.cardBackgroundDark else ColorPalette.cardBackground,
                        roundedShape
                    )
                    .bounceClick(onClick = { onInviteClick() })
            ) {
                // A Box, not a Column, so the image can be aligned to the bottom-end corner over
                // the same area as the text column.
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {

                    // The column has no end padding; the text's 0.6 width fraction keeps it clear
                    // of the image on the right.
                    Column(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {

                        // The autoSize range runs from half the theme title size up to the full
                        // title size in 0.25 sp steps; with a 20 sp title that is 10 sp to 20 sp,
                        // limited to two lines.
                        c3_2.s(
                            modifier = Modifier.fillMaxWidth(0.6f),
                            text = stringResource(R.string.invite_friends_rewards),
                            autoSize = TextAutoSize.StepBased(
                                minFontSize = (LocalTypography.current.title.fontSize.value * 0.5).sp,
                                maxFontSize = LocalTypography.current.title.fontSize,
                                stepSize = 0.25.sp
                            ),
                            maxLines = 2
                        )

                        // The glow is on only while the remembered glow mode equals GLOWING; every
                        // other mode turns it off.
                        Box(
                            modifier = Modifier
                                .background(ColorPalette.accentButton, CircleShape)
                                .glow(
                                    shape = AppShapes.button,
                                    enabled = rememberGlowMode(state).value == GlowMode.GLOWING
                                )
                        ) {
                            ButtonLabel(
                                modifier = Modifier.padding(horizontal = 30.dp, vertical = 10.dp),
                                text = stringResource(R.string.invite_friends),
                                color = ColorPalette.onAccentButton
                            )
                        }
                    }

                    // The image is pinned to the bottom-end corner and nudged 2 dp down. Its null
                    // contentDescription marks it as decorative for accessibility services.
                    Image(
                        modifier = Modifier
                            .size(120.dp)
                            .offset(y = 2.dp)
                            .align(Alignment.BottomEnd),
                        painter = painterResource(R.drawable.img_banner_main),
                        contentDescription = null
                    )
                }
            }

            Spacer(modifier = Modifier.height(6.dp))

            // When there is no reward, only the title row is left, so the row centres it instead
            // of spreading the two groups apart.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .shadow(4.dp, roundedShape)
                    .background(
                        if (LocalAppTheme.current.isDarkTheme) ColorPalette.cardBackgroundDark else ColorPalette.cardBackground,
                        roundedShape
                    )
                    .bounceClick(onClick = {
                        navigateTo(NavTarget.ClaimDetails)
                        onEvent(MelraZo.Event.ClaimDetails)
                    }),
                horizontalArrangement = if (noReward) Arrangement.Center else Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ){
                // The amount group is shown only when reward is not exactly 0.0. Any other value,
                // including a negative one, is displayed.
                if (!noReward) {
                    // With weight 0.4 and fill = true, this group takes its full 40 percent share
                    // of the row's width.
                    Row(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
                            .weight(0.4f, fill = true),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(R.drawable.ic_40_w_token),
                            contentDescription = null
                        )
                        // The raw reward is formatted first, and that text is then passed to
                        // tokenAmountText for display.
                        AmountText(text = tokenAmountText(formatAmount(friendsCardState.reward)))
                    }
                }

                // With fill = false, this group may be narrower than its 60 percent share. The end
                // padding is dropped when the row is centred, so the content stays truly centred.
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp, end = if (noReward) 0.dp else 16.dp, bottom = 8.dp)
                        .weight(0.6f, fill = false),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A weight with fill = false lets a long title shrink, so the 16 dp icon after
                    // it keeps its size.
                    CardTitle(
                        modifier = Modifier.weight(1f, fill = false),
                        text = stringResource(R.string.claim_details)
                    )
                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(R.drawable.ic_24_end2),
                        contentDescription = null,
                        tint = ColorPalette.iconTint
                    )
                }
            }
        }

        // Declared after the Column, so it is drawn on top of the cards at the top-start corner.
        NoticeBanner(state.notice.text, modifier = Modifier.align(Alignment.TopStart))
    }

}
