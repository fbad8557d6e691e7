/*
 * Provides pieces of the backup screens: a top bar titled by screen type, an animated bonus
 * caption and an animated bottom bar of playback controls. PlayerControls loads the duration once
 * through produceState, reads the position state from PlayerState and derives slider progress from
 * it. Slider changes go back to the player through seekTo.
 */
package app.autobackup.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.TopBar
import components.TopBarTitle
import player.PlayerBarBackground
import player.PlayerState
import pro.obnedor.storage.R
import slider.PlayerSlider
import theme.LocalTypography
import timeline.TimeText

/**
 * Shows only a top bar whose title is picked from content.state.
 */
@Composable
fun FolderContent(
    content: BackupScreenState
){
    TopBar(
        title = {
            TopBarTitle(
                text = stringResource(
                    when (content.state) {
                        FolderScreenType.AUTO_BACKUP -> R.string.auto_backup
                        FolderScreenType.GALLERY_FOLDERS -> R.string.gallery_folders
                        FolderScreenType.PHONE_FOLDERS -> R.string.phone_folders
                    }
                )
            )
        }
    )
}

@Composable
fun BonusLabel(visible: Boolean) {
    // Density is read so the 9.4 dp blur radius can be turned into pixels; at density 2 it becomes
    // 18.8 px.
    val density = LocalDensity.current
    AnimatedVisibility(visible = visible) {
        Text(
            text = stringResource(R.string.bonus),
            color = Color.DarkGray,
            style = LocalTypography.current.caption.copy(
                shadow = Shadow(
                    color = Color.Black.copy(alpha = 0.5f),
                    blurRadius = with(density) { 9.4.dp.toPx() },
                )
            ),
        )
    }
}

@Composable
fun BoxScope.PlayerControls(visible: Boolean, player: PlayerState) {
    // Aligning to the bottom start of the enclosing Box is why this must be called in a BoxScope.
    AnimatedVisibility(visible = visible, modifier = Modifier.align(Alignment.BottomStart)) {
        Column(modifier = Modifier) {
            Row(
                modifier = Modifier
                    .background(PlayerBarBackground, RectangleShape)
                    .padding(start = 24.dp, end = 24.dp, bottom = 28.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Duration starts at 0 and is replaced once loadDuration returns, so until then
                // the end label gets 0 and the hour flag is false.
                val duration = produceState(0L) { value = player.loadDuration() }.value
                // Hours are shown once the duration reaches one hour.
                TimeText(player.positionState().value, duration >= 3600000L, TextAlign.Start)
                val position = player.positionState()
                // remember has no keys, so the derived state keeps the player and position from
                // the first composition and recomputes only when position.value changes.
                val progress by remember { derivedStateOf { player.progressOf(position.value) } }
                // weight(1f) gives the slider the width left between the two labels, and each
                // value it reports goes straight to seekTo.
                PlayerSlider(Modifier.weight(1f).height(52.dp), progress) { player.seekTo(it) }
                // A 5400000 ms duration (90 minutes) passes the 3600000 ms threshold and turns
                // hours on for both labels, while 3599999 ms does not.
                TimeText(duration, duration >= 3600000L, TextAlign.End)
            }
        }
    }
}
