/*
 * Polls a player on a fixed interval and mirrors one of two values into a PollingState, chosen by
 * variant. Variant 0 writes the current playback position after every wait. Any other variant
 * writes whether the player is ready, set to play and not suppressed, but only when that differs
 * from the stored value. The interval comes from computeSliderDelay and is reused for every wait,
 * and each loop ends once the scope is no longer active.
 */
package app.playback

import app.state.PollingState
import app.ui.dispatch.CoroutineBuilders

internal class PlaybackPoller(
    private val playerState: PlayerSliderHolder,
    private val seekFraction: Float,
    private val variant: Int,
) {
    suspend operator fun invoke(scope: PollingState) {
        when (variant) {
            0 -> {
                // Poll current player position and write it into the slider state.
                val delayMs = computeSliderDelay(playerState, seekFraction)
                // Activity is checked before each wait, so a position is written after every delay
                // that starts while the scope is active.
                while (CoroutineBuilders.isActive(scope)) {
                    CoroutineBuilders.awaitDelay(CoroutineBuilders.toDelay(delayMs))
                    val player = playerState.player
                    scope.setValue(player.currentPosition)
                }
            }
            else -> {
                // Poll whether the player is ready and set to play, and mirror that into the state.
                val delayMs = computeSliderDelay(playerState, seekFraction)
                // Returns without any write if the scope is already inactive.
                if (!CoroutineBuilders.isActive(scope)) return
                CoroutineBuilders.awaitDelay(CoroutineBuilders.toDelay(delayMs))
                while (true) {
                    // The stored value must already be a Boolean, or the cast throws.
                    val previous = scope.state.value as Boolean
                    val player = playerState.player
                    // Playback state 3 means ready; a nonzero suppression reason means playback is
                    // held back even though playWhenReady is set.
                    val isLoading = if (player.playbackState == 3 && player.playWhenReady) {
                        player.playbackInfo.suppressionReason == 0
                    } else {
                        false
                    }
                    if (previous != isLoading) {
                        val stateChanged = if (player.playbackState == 3 && player.playWhenReady) {
                            player.playbackInfo.suppressionReason == 0
                        } else {
                            false
                        }
                        scope.setValue(stateChanged)
                    }
                    // Activity is checked after the write, so a change seen on the last pass is
                    // still stored.
                    if (!CoroutineBuilders.isActive(scope)) break
                    CoroutineBuilders.awaitDelay(CoroutineBuilders.toDelay(delayMs))
                }
            }
        }
    }
}
