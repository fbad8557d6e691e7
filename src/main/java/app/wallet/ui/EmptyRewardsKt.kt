/*
 * Renders the empty state for the rewards list: a centered column with spacing, a decorative card
 * image, the no-rewards message and a circular outlined label. Tapping the label passes GoTask to
 * the caller's navigateTo callback.
 */
package app.wallet.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pro.obnedor.feature.profile.ui.screens.security.StyledText
import kotlin.Any as MainDestination
import pro.obnedor.core.navigation.destinations.MelraZoDestinations.Tasks as GoTask
import theme.LocalAppColors
import pro.obnedor.storage.R

@Composable
fun EmptyRewardsState(
    modifier: Modifier,
    navigateTo: (MainDestination) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(40.dp))
        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.cards),
            contentDescription = null,
            modifier = Modifier.height(80.dp)
        )
        Spacer(Modifier.height(24.dp))
        StyledText(text = stringResource(R.string.no_rewards))
        Spacer(Modifier.height(10.dp))
        // Modifier order matters: border and clip come before the click handler and padding, so
        // the circle outline and the tap area both enclose the 40dp by 10dp padding around the
        // text.
        TextLabel(
            text = stringResource(R.string.to_task),
            modifier = Modifier
                .border(1.dp, LocalAppColors.current.textPrimary, CircleShape)
                .clip(CircleShape)
                .customClickable(onClick = {
                    navigateTo(GoTask)
                })
                .padding(horizontal = 40.dp, vertical = 10.dp)
        )
    }
}
