/*
 * Draws the referral banner card: body text, an invite button that sends
 * ReferralScreenEvent.InviteFriends to onEvent, and an image pinned to the card's bottom-end
 * corner. The card's colour follows the system dark-theme setting.
 */
package referral

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.BodyText
import components.DeButton
import components.DeButtonDefaults
import pro.obnedor.storage.R
import theme.Accent
import theme.SurfaceDark
import theme.SurfaceLight

/**
 * One shape is shared by shadow, background and clip, so all three follow the same 20 dp corners.
 */
val balanceCardShape = RoundedCornerShape(20.dp)

/** Banner with invite button */
@Composable
fun ReferralBannerView(
    modifier: Modifier = Modifier,
    onEvent: (ReferralScreenEvent) -> Unit
) {
    // IntrinsicSize.Min makes the card take its children's minimum intrinsic height. The clip
    // comes last, so content that pokes out, such as the image shifted 2 dp down, is cut at the
    // rounded edge.
    Box(
        modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .shadow(4.dp, balanceCardShape)
            .then(
                if (isSystemInDarkTheme()) Modifier.background(SurfaceDark, balanceCardShape)
                else Modifier.background(SurfaceLight, balanceCardShape)
            )
            .clip(balanceCardShape)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            BodyText(stringResource(R.string.referral_banner))
            // The button only reports the event, and whatever handles onEvent acts on it.
            DeButton(
                modifier = Modifier.widthIn(min = 136.dp).height(36.dp),
                colors = DeButtonDefaults.colors(containerColor = Accent, contentColor = Color.Black),
                text = stringResource(R.string.referral_invite_friends),
                onClick = { onEvent(ReferralScreenEvent.InviteFriends) }
            )
        }
        // The image is declared after the column, so it is drawn above the text where the two
        // overlap.
        Image(
            painter = painterResource(R.drawable.img_banner_main),
            contentDescription = null,
            modifier = Modifier.size(120.dp).offset(y = 2.dp).align(Alignment.BottomEnd)
        )
    }
}
