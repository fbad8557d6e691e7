/*
 * One Function4 class serves two composable bodies, picked by which constructor set mode. The
 * animated-content body builds a scrollable pager for a non-null ContentListState. To draw each
 * page it creates a page-mode instance that shares factory, selected, callback and onAction.
 * target holds either the Modifier or the list state, and every argument is cast to what the
 * chosen body expects, so a mismatch throws ClassCastException.
 */
package app.playback

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui6.MediaFullscreenComposables
import app.util3.ScrollableColumn
import effects.PagerStateEffect
import lambdas.StateLambda
import layout.BoxLayout
import pro.obnedor.feature.files.ui.fullscreen.ContentListState
import pro.obnedor.feature.files.ui.fullscreen.FullScreenFactory
import runtime.internal.rememberComposableBlock
import runtime.launchedEffect

// Mode 0 renders one pager page, mode 1 renders the animated content around the pager.
class PagerContentLambda : Function4<Any?, Any?, Any?, Any?, Any> {
  val mode: Int
  val callback: (Any?) -> Unit
  /**
   * Holds a Modifier when mode is 1 and a ContentListState when mode is 0; the casts in invoke
   * rely on the two matching.
   */
  val target: Any
  val factory: FullScreenFactory
  val selected: Boolean
  val onAction: () -> Unit

  constructor(
    callback: (Any?) -> Unit,
    modifier: Modifier,
    factory: FullScreenFactory,
    selected: Boolean,
    onAction: () -> Unit
  ) {
    mode = 1
    this.callback = callback
    this.target = modifier
    this.factory = factory
    this.selected = selected
    this.onAction = onAction
  }

  constructor(
    state: ContentListState,
    factory: FullScreenFactory,
    selected: Boolean,
    callback: (Any?) -> Unit,
    onAction: () -> Unit
  ) {
    mode = 0
    this.target = state
    this.factory = factory
    this.selected = selected
    this.callback = callback
    this.onAction = onAction
  }

  override fun invoke(
    scope: Any?,
    value: Any?,
    composer: Any?,
    changed: Any?
  ): Any {
    when (mode) {
      0 -> {
        scope as PagerScope
        // The page index arrives as a Number and indexes items directly, so it must lie within the
        // list's bounds.
        val page = (value as Number).toInt()
        composer as Composer
        (changed as Number).toInt()
        val item = (target as ContentListState).items[page]
        MediaFullscreenComposables.MediaFullscreenContent(
            Modifier.fillMaxSize(1.0F),
            factory,
            item,
            selected,
            callback,
            onAction,
            composer,
            6
        )
        return Unit
      }

      else -> {
        scope as AnimatedContentScope
        val state = value as ContentListState?
        composer as Composer
        val changedFlags = (changed as Number).toInt()
        if (state != null) {
          composer.startReplaceableGroup(-1278939904)
          composer.startReplaceableGroup(-41255365)
          // Keeps bits 0x70 of the flags and flips 0x30. Flags 0x00 give 48, which is above 32, so
          // composer.changed(state) is asked. Flags 0x10 give 32, so the check is skipped. Flags
          // 0x20 give 16, but the second test marks the state as changed anyway.
          val stateBits = changedFlags and 0x70 xor 0x30
          val stateChanged = stateBits > 32 && composer.changed(state) || (changedFlags and 0x30) == 32
          val effectInvalid = stateChanged or composer.changed(callback)
          var effect = composer.rememberedValue()
          val empty = Composer.Empty
          // The effect is rebuilt when state or callback changed, or on first composition while
          // the slot still holds Composer.Empty; otherwise the remembered instance is reused.
          if (effectInvalid || effect === empty) {
            effect = PagerStateEffect(state, callback, null, 15)
            composer.updateRememberedValue(effect)
          }
          composer.endReplaceableGroup()
          val stateFlags = changedFlags shr 3 and 0xe
          launchedEffect(composer, state, effect as Function2<*, *, *>)
          val modifier = target as Modifier
          composer.startReplaceableGroup(-41249393)
          // Same test as stateChanged but without the callback, so the key lambda is rebuilt only
          // for a new state.
          val keyInvalid =
              if ((stateBits <= 32 || !composer.changed(state)) && (changedFlags and 0x30) != 32) 0 else 1
          var key = composer.rememberedValue()
          if (keyInvalid != 0 || key === empty) {
            key = StateLambda(state, 26)
            composer.updateRememberedValue(key)
          }
          composer.endReplaceableGroup()
          // Each page is drawn by a mode-0 instance built from the same state and shared fields;
          // its invoke expects a PagerScope and a numeric page index.
          ScrollableColumn(
              0.0F, stateFlags, 15356, null, null, null, composer, null, state,
              rememberComposableBlock(
                  1674199684,
                  PagerContentLambda(state, factory, selected, callback, onAction),
                  composer
              ),
              null, key as Function1<*, *>, null, modifier, null, false
          )
          composer.endReplaceableGroup()
        } else {
          // With a null state only BoxLayout with the target modifier is composed.
          composer.startReplaceableGroup(-1278362095)
          BoxLayout(target as Modifier, composer, 0)
          composer.endReplaceableGroup()
        }
        return Unit
      }
    }
  }
}
