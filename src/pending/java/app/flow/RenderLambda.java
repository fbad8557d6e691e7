/*
 * Captures the arguments of an ActionButton call and, when invoked with a composer, calls
 * ActionButtonKt.ActionButton again with the same values. The changed flags are rebuilt from the
 * stored ones, and the defaults mask is passed through unchanged, so parameters the original
 * caller left unset keep their defaults.
 */
package app.flow;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.coroutines2.UnitObject;
import app.functions.Function0;
import app.functions.Function2;
import app.graphics.FillSpec;
import app.material.ButtonMetrics;
import app.text.TextStyleParams;
import app.ui.functions.Callback2;
import app.ui.layout.Modifier2;

public final class RenderLambda implements Function2 {
   public final Function0 action;
   public final float brush;
   /**
    * Base for the changed flags on each call; the caller's changed argument is never consulted.
    */
   public final int changedFlags;
   public final Callback2 content;
   public final ShapeSpec curve;
   /**
    * Bitmask of defaulted parameters, forwarded as is to ActionButton.
    */
   public final int defaultFlags;
   public final FillSpec engine;
   public final long flags;
   public final TextStyleParams layoutDir;
   public final Modifier2 shape;
   public final long style;

   public RenderLambda(Function0 action, TextStyleParams layoutDir, float brush, Modifier2 shape, FillSpec engine, long flags, long style, ShapeSpec curve, Callback2 content, int changedFlags, int defaultFlags) {
      float baseSize = ButtonMetrics.baseSize;
      this.action = action;
      this.layoutDir = layoutDir;
      this.brush = brush;
      this.shape = shape;
      this.engine = engine;
      this.flags = flags;
      this.style = style;
      this.curve = curve;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      float baseSize = ButtonMetrics.baseSize;
      Composer composer = (Composer) composerArg;
      // Setting the low bit before normalising means ActionButton always sees that bit set,
      // whatever the original flags were.
      int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
      int defaults = this.defaultFlags;
      ActionButtonKt.ActionButton(this.action, this.layoutDir, this.brush, this.shape, this.engine, this.flags, this.style, this.curve, this.content, composer, changed, defaults);
      return UnitObject.INSTANCE;
   }
}
