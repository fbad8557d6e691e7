/*
 * Composable content lambda that draws an indicator with settings captured at construction.
 * Compose calls invoke with the Composer and a changed-flags Integer, and every stored field is
 * forwarded unchanged to UiComponentsKt.indicator.
 */
package app.reward;

import app.coroutines2.UnitObject;

import app.ui.UiComponentsKt;

import functions.Function2;

import runtime.ComposeUtils;
import runtime.Composer;

import app.chars.Modifier;

public final class ContentLambda implements Function2 {
  public final Modifier modifier;
  public final long startColor;
  public final long endColor;
  public final float strokeWidth;
  public final long borderColor;
  public final long glowColor;

  public ContentLambda(Modifier modifier, long startColor, long endColor, float strokeWidth, long borderColor, long glowColor, int flags) {
    this.modifier = modifier;
    this.startColor = startColor;
    this.endColor = endColor;
    this.strokeWidth = strokeWidth;
    this.borderColor = borderColor;
    this.glowColor = glowColor;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer)p1;
    ((Integer)p2).getClass();
    // The flags for indicator are derived from the constant 1 rather than from the incoming
    // argument.
    int changedVal = ComposeUtils.updateChangedFlags(1);
    UiComponentsKt.indicator(this.modifier, this.startColor, this.endColor, this.strokeWidth, this.borderColor, this.glowColor, composer, changedVal);
    // Function2 must return an object, so the Unit singleton stands in for "no result".
    return UnitObject.INSTANCE;
  }
}
