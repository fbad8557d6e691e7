/*
 * Stateless singleton used as an AnimatedVisibility content lambda: it ignores its scope and
 * change flags and calls Indicator with the same fixed arguments every time.
 */
package app.playback

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import widgets.Indicator

object AnimatedVisibilityLambda : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
  override fun invoke(
    scope: AnimatedVisibilityScope,
    composer: Composer,
    changed: Int,
  ) {
    Indicator(null, 0L, composer, 0, 3)
  }
}
