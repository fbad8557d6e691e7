/*
 * Restart block for the video controls: when its scope is invalidated, it calls PlayerControls
 * again with the captured state, flag and callbacks.
 */
package restart

import androidx.compose.runtime.Composer
import app.evvitor.PlayerControls
import app.playback.PlayerSliderHolder

/**
 * A recompose scope's block that runs the video controls again (absent in the first commit; the
 * case its caller makes). 3: EvviTorScreenKt.PlayerControls.
 */
class PlayerRestart(
    val playerState: PlayerSliderHolder,
    val isPlaying: Boolean,
    val onUiVisibleChange: () -> Unit,
    val onChangePlayState: () -> Unit,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // kind and force are not read; changed with bit 1 set makes the controls recompose rather
        // than skip.
        PlayerControls(playerState, isPlaying, onUiVisibleChange, onChangePlayState, composer, changed or 1)
    }
}
