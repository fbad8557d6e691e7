/*
 * Draw modifier node that paints a blurred, tinted copy of its shape behind the node's content
 * when visible is set. Its public fields configure each draw: shape, blur radius and offset (both
 * converted to pixels with toPx), color, alpha and the visible switch. A NaN radius or offset
 * component falls back to a default, so an unset value still draws.
 */
package app.glow;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import b2.CanvasState;
import b2.DrawScope;

import c2.RenderCache;

import e7.Mesh;

import q3.Offset;

import ri.ContentSelectionSheet;

import s1.BaseModifierNode;

import t2.DrawCacheScope;
import t2.DrawModifier;

import z1.CanvasHolder;
import z1.ColorScheme;
import z1.OutlineShape;
import z1.ScrollWrapper;

public final class BlurShadowNode extends BaseModifierNode implements DrawModifier {

    /**
     * Fallbacks used when a value is NaN: 10 before toPx for the radius, and MIN_BLUR_RADIUS, 0,
     * for each offset component.
     */
    public static final float DEFAULT_BLUR_RADIUS;
    public static final float MIN_BLUR_RADIUS;

    public OutlineShape shape;
   public float blurRadius;
   public long color;
   public float alpha;
   public long offset;
   public boolean visible;

    static {
        MIN_BLUR_RADIUS = 0F;
        DEFAULT_BLUR_RADIUS = 10F;
    }

    // Renders the shape blurred into an offscreen bitmap padded by the blur radius,
    // then draws that bitmap shifted by the shadow offset before the content.
    @Override
    public final void draw(DrawCacheScope drawScope) {
      if (this.visible) {
         CanvasState canvasState = drawScope.canvasState;
         RenderCache rc = (RenderCache)canvasState.holder.cache;
         // The dirty flag is cleared before invalidating, so this runs once per dirtying rather
         // than on every draw.
         if (rc != null && rc.dirty) {
            rc.dirty = false;
            rc.invalidated = true;
            rc.invalidate();
         }

         long offset = this.offset;
         float px = MIN_BLUR_RADIUS;
         float offsetX = Float.isNaN(Offset.xOf(offset)) ? px : Offset.xOf(this.offset);
         if (!Float.isNaN(Offset.yOf(this.offset))) {
            px = Offset.yOf(this.offset);
         }

         float blurRadius = Float.isNaN(this.blurRadius) ? DEFAULT_BLUR_RADIUS : this.blurRadius;
         float offsetX2 = drawScope.toPx(offsetX);
         float offsetY = drawScope.toPx(px);
         float blurRadius2 = drawScope.toPx(blurRadius);
         // The blur spreads about one radius past each edge, so the canvas grows by the radius on
         // both sides. For example, a 100x40 px shape with a 20 px radius gets a 140x80 canvas.
         float paddingX = blurRadius2 * 2F;
         long shapeSize = canvasState.packedSize();
         float outlineWidth = Float.intBitsToFloat((int)(shapeSize >> 32)) + paddingX;
         shapeSize = canvasState.packedSize();
         float outlineHeight = Float.intBitsToFloat((int)(shapeSize & 4294967295L)) + paddingX;
         ScrollWrapper blurSize = ColorScheme.createSize(ContentSelectionSheet.roundToInt(outlineWidth), ContentSelectionSheet.roundToInt(outlineHeight), 0, 28);
         CanvasHolder blurCanvas = ColorScheme.toCanvas(blurSize);
         blurCanvas.translate(blurRadius2, blurRadius2);
         Mesh blurPaint = ColorScheme.createMesh();
         Paint paint = (Paint) blurPaint.paint;
         paint.setColor(ColorScheme.toArgb(this.color));
         // alpha is a 0 to 1 fraction; 0.5 gives round(127.5) = 128.
         paint.setAlpha(ContentSelectionSheet.roundToInt(this.alpha * 255.0F));
         paint.setMaskFilter(new BlurMaskFilter(blurRadius2, BlurMaskFilter.Blur.NORMAL));
         ColorScheme.drawOutline(blurCanvas, this.shape.createOutline(canvasState.packedSize(), drawScope.getLayoutDirection(), drawScope), blurPaint);
         // Subtracts the radius to cancel the padding shift. The packed offset holds x in the high
         // 32 bits and y in the low 32 bits.
         long packedX = Float.floatToRawIntBits(offsetX2 - blurRadius2);
         // Masking the y bits with 0xFFFFFFFF stops a negative y's sign extension from overwriting
         // x in the high half. With offset (4, 6) px and radius 20 px, the canvas is drawn at
         // (-16, -14). The shape then lands 4 px right of and 6 px below the node.
         DrawScope.drawShadowRect(drawScope, blurSize, Float.floatToRawIntBits(offsetY - blurRadius2) & 4294967295L | packedX << 32, 0.0F, null, 0, 60);
      }

      // Drawn after the shadow, so the content covers it; the content is drawn even when visible
      // is false.
      drawScope.drawContent();
   }
}
