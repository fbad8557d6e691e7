/*
 * Draws a tappable card that leads to the referral program: an invite image, a title and an end
 * arrow, on a background and arrow tint that follow the theme. A tap hands the given destination
 * callback to the navigate function, which decides when and how to call it.
 */
package app.gardalor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import glow.glowClickable
import pro.obnedor.storage.R
import app.theme.ColorPalette
import app.theme.ShapeDefaults
import widgets.TitleText

object ReferralProgramScreen {
    @Composable
    fun ReferralProgram(
        modifier: Modifier = Modifier,
        navigateTo: (String) -> Unit,
        navigate: ((String) -> Unit) -> Unit
    ) {
        // navigateTo is not called here; it is passed whole to navigate, so any checks or
        // transitions live in the caller.
        Box(
            modifier = modifier
                .glowClickable(onClick = { navigate(navigateTo) })
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .shadow(elevation = 4.dp, shape = ReferralShape)
                .background(
                    color = if (ShapeDefaults.LocalColors.current.isDark()) ColorPalette.DarkBase else ColorPalette.LightBase,
                    shape = ReferralShape
                )
                .clip(ReferralShape)
        ) {
            // The title takes all width left over by weight(1f), which keeps the arrow pinned to
            // the end edge however long the text is.
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.img_gp_invite_friends),
                    contentDescription = null,
                    modifier = Modifier.size(width = 36.dp, height = 40.dp)
                )
                Spacer(modifier = Modifier.width(16.dp))
                TitleText(
                    text = stringResource(R.string.gp_referral_program),
                    modifier = Modifier.weight(1f)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Image(
                    painter = painterResource(R.drawable.ic_24_arrow_end),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = if (ShapeDefaults.LocalColors.current.isDark()) {
                        BlendModeColorFilter(ColorPalette.IconOnDark, BlendMode.SrcIn)
                    } else {
                        BlendModeColorFilter(ColorPalette.DarkBase, BlendMode.SrcIn)
                    }
                )
            }
        }
    }


    /**
     * Like the growth cards, this uses a percentage of the shorter side, 18 percent here, so the
     * corner radius grows with the card height.
     */
    val ReferralShape = RoundedCornerShape(18)
}
