/*
 * Replays an ActionButtonKt.button call with the action, style, brush, two longs, builder and
 * content captured at construction, so a composer can re-run it from a composer and a
 * changed-flags argument.
 */
package app.flow;

import app.coroutines2.UnitObject;
import functions.Function0;
import functions.Function2;
import graphics.ColorValue;
import lambdas.Callback2;
import runtime.ComposeUtils;
import runtime.Composer;
import app.chars.Modifier2;

public final class ScaffoldLambda implements Function2 {
   public final Function0 action;
   public final Modifier2 style;
   public final ColorValue brush;
   public final long start;
   public final long end;
   public final ContentBuilder builder;
   public final Callback2 content;
   /**
    * These are the changed flags of the original call, reused on every replay.
    */
   public final int flags;

   public ScaffoldLambda(Function0 action, Modifier2 style, ColorValue brush, long start, long end, ContentBuilder builder, Callback2 content, int flags) {
      this.action = action;
      this.style = style;
      this.brush = brush;
      this.start = start;
      this.end = end;
      this.builder = builder;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      Function0 action = this.action;
      Modifier2 style = this.style;
      ColorValue brush = this.brush;
      long start = this.start;
      long end = this.end;
      ContentBuilder builder = this.builder;
      Callback2 content = this.content;
      // The incoming changed value is not forwarded. The captured flags get their lowest bit set
      // and go through ComposeUtils.updateFlags.
      int updatedFlags = ComposeUtils.updateFlags(this.flags | 1);
      ActionButtonKt.button(action, style, brush, start, end, builder, content, composer, updatedFlags);
      return UnitObject.INSTANCE;
   }
}
