/*
 * Draws an arc through ArcPainter.draw after deriving a stroke thickness and an inset from the
 * drawing size. For right-to-left layouts it mirrors the canvas around its center, so the same
 * drawing call serves both directions.
 */
package app.flow;

import app.animation2.HashCombiner;
import app.coroutines2.UnitObject;
import canvas.CanvasDrawScope;
import direction.LayoutDirection;
import drawing.DrawScope;
import functions.Function1;
import transform.ModuleHolder;

public final class DrawHelper implements Function1 {
   public final long startAngle;
   public final int strokeWidth;

   public DrawHelper(long startAngle, int strokeWidth) {
      this.startAngle = startAngle;
      this.strokeWidth = strokeWidth;
   }

   @Override
   public Object invoke(Object $this$null) {
      DrawScope scope = (DrawScope)$this$null;
      // Thickness is the track height in pixels, capped by the low half of the packed size.
      float thickness = Math.min(scope.toPx(ArcPainter.trackHeight), Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)));
      float inset = scope.toPx(ArcDrawer.inset);
      float available = (Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) - thickness) / 2;
      // The inset may not exceed half the space left beside the thickness. Example: a low-half
      // size of 20 px with thickness 4 leaves 8, so an inset of 10 px becomes 8, while an inset of
      // 6 stays 6.
      if (!(available > inset)) {
         inset = available;
      }

      if (scope.getLayoutDirection() == LayoutDirection.Rtl) {
         // mirror horizontally around the center for right-to-left layouts
         long center = scope.getCenter();
         CanvasDrawScope token = scope.getDrawContext();
         long savedSize = token.getSize();
         token.getCanvas().save();

         try {
            ((ModuleHolder)token.transform).scale(-1.0F, 1.0F, center);
            ArcPainter.draw(scope, this.strokeWidth, this.startAngle, thickness, inset);
         } finally {
            // The saved size is handed to HashCombiner.restore in finally, so that step runs even
            // if ArcPainter.draw throws.
            HashCombiner.restore(token, savedSize);
         }
      } else {
         ArcPainter.draw(scope, this.strokeWidth, this.startAngle, thickness, inset);
      }

      return UnitObject.INSTANCE;
   }
}
