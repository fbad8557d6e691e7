/*
 * Draws a centred play/pause toggle and a bottom progress bar over a video, within the given
 * composer. The icon follows isPlaying, and a click calls onChangePlayState. Progress is the
 * holder's remembered slider position divided by the player's duration.
 */
package playercontrols

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.main.compose
import app.playback.PlayerSliderHolder
import pro.obnedor.storage.R

/**
 * The controls drawn over a playing video (absent in the first commit; written from its call in
 * EvviTorScreenKt.PlayerControls): the play/pause button in the middle and the position along the
 * bottom.
 */
fun PlayerControlsOverlay(
    modifier: Modifier,
    playerState: PlayerSliderHolder,
    onChangePlayState: () -> Unit,
    isPlaying: Boolean,
    composer: Composer,
    changed: Int,
) = composer.compose {
    Box(modifier) {
        IconButton(onClick = onChangePlayState, modifier = Modifier.align(Alignment.Center)) {
            // The icon shows pause while the video plays and play otherwise. It has no content
            // description.
            Icon(painterResource(if (isPlaying) R.drawable.ic_video_pause else R.drawable.ic_video_play), contentDescription = null, tint = Color.White)
        }
        val position = playerState.rememberSliderState().value
        // The duration is kept at 1 or more, so an unknown or zero duration never causes a
        // division by zero.
        val duration = playerState.player.duration.coerceAtLeast(1)
        // The result is clamped to 0..1. Position 30000 with duration 60000 gives 0.5, and with
        // the duration held at 1, any position of 1 or more fills the bar.
        LinearProgressIndicator(
            progress = { (position.toFloat() / duration).coerceIn(0f, 1f) },
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
        )
    }
}
