/*
 * Draws a two-part circular indicator. A progress arc starts at the top (270 degrees) and sweeps
 * the provided fraction of the circle. A track arc covers the rest of the circle, less a gap on
 * each side of the progress arc. The gap is measured in dp and converted into degrees from the
 * drawing size.
 */
package app.flow;

import app.coroutines2.UnitObject;
import drawing.DrawScope;
import drawing.Stroke;
import functions.Function0;
import functions.Function1;

public final class ArcDrawAction implements Function1 {
   public final Function0 angleProvider;
   public final int count;
   public final float gap;
   public final float width;
   public final long delay;
   public final Stroke brush;
   public final long duration;

   public ArcDrawAction(Function0 angleProvider, int count, float gap, float width, long delay, Stroke brush, long duration) {
      this.angleProvider = angleProvider;
      this.count = count;
      this.gap = gap;
      this.width = width;
      this.delay = delay;
      this.brush = brush;
      this.duration = duration;
   }

   @Override
   public Object invoke(Object $this$null) {
      DrawScope scope = (DrawScope)$this$null;
      float angle = ((Number)this.angleProvider.invoke()).floatValue() * 360.0F;
      float compensation = this.gap;
      // When count is non-zero and the low half of the packed size is not larger than the high
      // half, the stroke width is added to the gap.
      if (this.count != 0 && !(Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) > Float.intBitsToFloat((int)(scope.getSize() >> 32)))) {
         compensation += this.width;
      }

      // gap length turned into degrees of the full circle
      float radius = (float)(Math.PI * scope.toDp(Float.intBitsToFloat((int)(scope.getSize() >> 32))));
      // Example: fraction 0.25 gives angle 90. A gap of 4 on a size of 48 dp gives 4 / (π × 48) ×
      // 360 ≈ 9.5 degrees.
      float angleCompensation = compensation / radius * 360.0F;
      float arcStart = 270.0F + angle;
      Float angleDecomp = angle;
      // Continuing the example, the track starts at 360 + 9.5 and sweeps 360 − 90 − 19 ≈ 251. The
      // min with angle keeps the gap no wider than the progress arc, so at fraction 0 the track is
      // the full circle.
      float arcLen = 360.0F - angle - Math.min(angleDecomp, angleCompensation) * 2.0F;
      long delay = this.delay;
      Stroke brush = this.brush;
      ArcDrawer.drawArc(scope, arcStart + Math.min(angleDecomp, angleCompensation), arcLen, delay, brush);
      ArcDrawer.drawArc(scope, 270.0F, angle, this.duration, brush);
      return UnitObject.INSTANCE;
   }
}
