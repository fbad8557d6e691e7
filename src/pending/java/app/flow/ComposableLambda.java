/*
 * Replays a call to CheckableState.container with values captured at construction, so a composer
 * can re-run it from a composer and a changed-flags argument. The captured state object receives
 * the call. The eight values from enabled through maxHeight are passed in the order they were
 * captured, followed by the composer and the two flag values.
 */
package app.flow;

import app.coroutines2.UnitObject;
import functions.Function2;
import graphics.ColorValue;
import interaction.CoroutineHost;
import runtime.ComposeUtils;
import runtime.Composer;
import app.chars.Modifier2;

public final class ComposableLambda implements Function2 {
   public final CheckableState state;
   public final boolean enabled;
   public final boolean checked;
   public final CoroutineHost colors;
   public final Modifier2 textStyle;
   public final CornerShape shape;
   public final ColorValue border;
   public final float minHeight;
   public final float maxHeight;
   public final int flags;
   /**
    * Passed through untouched as the last argument of container.
    */
   public final int count;

   public ComposableLambda(CheckableState state, boolean enabled, boolean checked, CoroutineHost colors, Modifier2 textStyle, CornerShape shape, ColorValue border, float minHeight, float maxHeight, int flags, int count) {
      this.state = state;
      this.enabled = enabled;
      this.checked = checked;
      this.colors = colors;
      this.textStyle = textStyle;
      this.shape = shape;
      this.border = border;
      this.minHeight = minHeight;
      this.maxHeight = maxHeight;
      this.flags = flags;
      this.count = count;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      CheckableState state = this.state;
      boolean enabled = this.enabled;
      boolean checked = this.checked;
      CoroutineHost colors = this.colors;
      Modifier2 textStyle = this.textStyle;
      CornerShape shape = this.shape;
      ColorValue border = this.border;
      float minHeight = this.minHeight;
      float maxHeight = this.maxHeight;
      // The caller's changed argument is not forwarded. Instead, the captured flags get their
      // lowest bit set and go through ComposeUtils.updateFlags.
      int updatedFlags = ComposeUtils.updateFlags(this.flags | 1);
      // count goes unchanged into the default-flags position, right after the updated flags.
      int defaultFlags = this.count;
      state.container(enabled, checked, colors, textStyle, shape, border, minHeight, maxHeight, composer, updatedFlags, defaultFlags);
      return UnitObject.INSTANCE;
   }
}
