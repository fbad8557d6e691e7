/*
 * Captures the arguments of ArcDrawer.indicator, so a composer can re-run that call later with the
 * same values as a function of a composer and a changed-flags argument.
 */
package app.flow;

import app.coroutines2.UnitObject;
import functions.Function0;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;
import app.chars.Modifier2;

public final class ArcLambda implements Function2 {
   public final Function0 animation;
   public final Modifier2 shape;
   public final long startTime;
   public final float sweep;
   public final long duration;
   public final int strokeCap;
   public final float strokeWidth;
   public final int flags;

   public ArcLambda(Function0 animation, Modifier2 shape, long startTime, float sweep, long duration, int strokeCap, float strokeWidth, int flags) {
      this.animation = animation;
      this.shape = shape;
      this.startTime = startTime;
      this.sweep = sweep;
      this.duration = duration;
      this.strokeCap = strokeCap;
      this.strokeWidth = strokeWidth;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer fn = (Composer)composerArg;
      ((Number)changedArg).intValue();
      Function0 animation = this.animation;
      Modifier2 shape = this.shape;
      long startTime = this.startTime;
      float sweep = this.sweep;
      long duration = this.duration;
      int strokeCap = this.strokeCap;
      float strokeWidth = this.strokeWidth;
      // The changed argument passed to invoke is not forwarded. The call gets the captured flags
      // with the lowest bit set, passed through ComposeUtils.updateFlags.
      int updatedFlags = ComposeUtils.updateFlags(this.flags | 1);
      ArcDrawer.indicator(animation, shape, startTime, sweep, duration, strokeCap, strokeWidth, fn, updatedFlags);
      return UnitObject.INSTANCE;
   }
}
