/*
 * Wraps a captured set of arguments into a two-argument function that, when called with a
 * composer, forwards every captured value to WatcherState.show. The incoming changed argument is
 * ignored; the flags passed on are derived from the stored selected value instead.
 */
package app.flow;

import app.colors.ColorSet;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.coroutines2.UnitObject;
import app.functions.Function2;
import app.scope.CoroutineHost;
import app.text.TextStyleSpec;
import app.ui.functions.Callback2;

public final class ContentLambda2 implements Function2 {
   public final WatcherState overlaySlot;
   public final String tag;
   public final Function2 iconShape;
   public final boolean watcherState;
   public final boolean header;
   public final TextStyleSpec footerSlot;
   public final CoroutineHost content;
   public final boolean bodySlot;
   public final Function2 engine;
   public final Function2 shape;
   public final Function2 checked;
   public final Function2 flags;
   public final Function2 action;
   public final ContentConfig brush;
   public final ColorSet textStyle;
   public final Callback2 trailingSlot;
   /**
    * Used only as the base for the changed flags handed to show, not as a selection index.
    */
   public final int selected;

   public ContentLambda2(WatcherState overlaySlot, String tag, Function2 iconShape, boolean watcherState, boolean header, TextStyleSpec footerSlot, CoroutineHost content, boolean bodySlot, Function2 engine, Function2 shape, Function2 checked, Function2 flags, Function2 action, ContentConfig brush, ColorSet textStyle, Callback2 trailingSlot, int selected) {
      this.overlaySlot = overlaySlot;
      this.tag = tag;
      this.iconShape = iconShape;
      this.watcherState = watcherState;
      this.header = header;
      this.footerSlot = footerSlot;
      this.content = content;
      this.bodySlot = bodySlot;
      this.engine = engine;
      this.shape = shape;
      this.checked = checked;
      this.flags = flags;
      this.action = action;
      this.brush = brush;
      this.textStyle = textStyle;
      this.trailingSlot = trailingSlot;
      this.selected = selected;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // ORs the low bit into the captured flags before normalising them, so show always receives a
      // set low bit regardless of what the caller passed.
      int changed = ComposeUtils.updateChangedFlags(this.selected | 1);
      this.overlaySlot.show(this.tag, this.iconShape, this.watcherState, this.header, this.footerSlot, this.content, this.bodySlot, this.engine, this.shape, this.checked, this.flags, this.action, this.brush, this.textStyle, this.trailingSlot, composer, changed);
      // Returns the unit singleton so the result matches the Function2 contract.
      return UnitObject.INSTANCE;
   }
}
