/*
 * Publishes the ExoPlayer position as Compose state for a slider. rememberSliderState seeds
 * produceState with the current position, then its coroutine copies player.currentPosition into
 * the state at each computeSliderDelay interval, slightly under one screen frame, until it leaves
 * composition.
 */
package app.playback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.media3.exoplayer.ExoPlayer
import app.util3.logDebug
import display.currentFrameRate
import kotlin.math.roundToLong
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PlayerSliderHolder(val player: ExoPlayer) {

  /**
   * Returns state of the player's current position, refreshed with a delay derived from the screen
   * frame rate.
   */
  @Composable
  fun rememberSliderState(): State<Long> {
    val screenRefreshRate = currentFrameRate()
    val realCurrentTime = player.currentPosition
    return produceState(initialValue = realCurrentTime) {
      // Computed once when the coroutine starts; produceState has no keys here, so it is not
      // restarted and a later frame-rate change keeps the old interval.
      val interval = computeSliderDelay(screenRefreshRate)
      while (isActive) {
        value = player.currentPosition
        delay(interval)
      }
    }
  }

  fun computeSliderDelay(screenRefreshRate: Float): Duration {
    // One frame in microseconds, shortened by the 1.05 factor
    val res = (1000000L / (screenRefreshRate * 1.05)).roundToLong()
    // At 60 Hz: 1000000 / 63 ≈ 15873.02, rounded to 15873 microseconds.
    val delay = res.toDuration(DurationUnit.MICROSECONDS)
    logDebug(
        "delay in updating the slider = $delay, screen " + "frame rate = $screenRefreshRate",
        "PlayerState"
    )
    return delay
  }
}
