/*
 * Replays a SizeTokens.progress call with the ten values captured at construction, letting a
 * composer re-run it from just a composer and a changed-flags argument.
 */
package app.flow;

import app.coroutines2.UnitObject;
import functions.Function2;
import graphics.ColorValue;
import lambdas.Callback2;
import runtime.ComposeUtils;
import runtime.Composer;
import app.chars.Modifier2;

public final class ContentLambda implements Function2 {
   public final ProgressSpec spec;
   public final Modifier2 style;
   public final float alpha;
   public final ColorValue brush;
   public final long startTime;
   public final long duration;
   public final float width;
   public final float height;
   public final Callback2 shape;
   /**
    * These are the changed flags of the original call, reused on every replay.
    */
   public final int flags;

   public ContentLambda(ProgressSpec spec, Modifier2 style, float alpha, ColorValue brush, long startTime, long duration, float width, float height, Callback2 shape, int flags) {
      this.spec = spec;
      this.style = style;
      this.alpha = alpha;
      this.brush = brush;
      this.startTime = startTime;
      this.duration = duration;
      this.width = width;
      this.height = height;
      this.shape = shape;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      int changedFlags = this.flags;
      // Only the captured flags reach progress, with the lowest bit set and passed through
      // ComposeUtils.updateFlags. The incoming changed value is not forwarded.
      int updatedFlags = ComposeUtils.updateFlags(changedFlags | 1);
      SizeTokens.progress(this.spec, this.style, this.alpha, this.brush, this.startTime, this.duration, this.width, this.height, this.shape, composer, updatedFlags);
      return UnitObject.INSTANCE;
   }
}
