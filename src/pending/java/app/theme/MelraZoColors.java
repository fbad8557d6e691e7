package app.theme;

import graphics.Color;

import pro.obnedor.checker_node.CheckerHelpers;

import runtime.ComposeUtils;
import runtime.ObservableState;

/**
 * Theme colours, each held in observable state so that readers recompose when a value changes.
 */
public final class MelraZoColors {
  public final ObservableState primary;
  public final ObservableState onPrimary;
  public final ObservableState secondary;
  public final ObservableState onSecondary;
  public final ObservableState background;
  public final ObservableState onBackground;
  public final ObservableState surface;
  public final ObservableState onSurface;
  public final ObservableState error;
  public final ObservableState onError;
  public final ObservableState outline;
  public final ObservableState disabled;
  public final ObservableState hover;
  public final ObservableState pressed;
  public final ObservableState focused;
  public final ObservableState accent;
  public final ObservableState link;
  public final ObservableState success;
  public final ObservableState warning;
  public final ObservableState info;
  public final ObservableState divider;
  public final ObservableState shadow;
  public final ObservableState overlay;
  public final ObservableState highlight;
  public final ObservableState placeholder;
  public final ObservableState dark;

  /**
   * Every colour is a positional long, and createPalette passes 25 of them in this exact order.
   * Reordering or inserting a parameter silently moves colours to other roles without a compile
   * error.
   */
  public MelraZoColors(
    long primary,
    long onPrimary,
    long secondary,
    long onSecondary,
    long background,
    long onBackground,
    long surface,
    long onSurface,
    long error,
    long onError,
    long outline,
    long disabled,
    long hover,
    long pressed,
    long focused,
    long accent,
    long link,
    long success,
    long warning,
    long info,
    long divider,
    long shadow,
    long overlay,
    long highlight,
    long placeholder,
    boolean dark
  ) {
    // Each getter casts the stored value to Color, so wrapLongValue must hold a Color. Anything
    // else fails with ClassCastException on first read.
    this.primary = CheckerHelpers.wrapLongValue(primary);
    this.onPrimary = CheckerHelpers.wrapLongValue(onPrimary);
    this.secondary = CheckerHelpers.wrapLongValue(secondary);
    this.onSecondary = CheckerHelpers.wrapLongValue(onSecondary);
    this.background = CheckerHelpers.wrapLongValue(background);
    this.onBackground = CheckerHelpers.wrapLongValue(onBackground);
    this.surface = CheckerHelpers.wrapLongValue(surface);
    this.onSurface = CheckerHelpers.wrapLongValue(onSurface);
    this.error = CheckerHelpers.wrapLongValue(error);
    this.onError = CheckerHelpers.wrapLongValue(onError);
    this.outline = CheckerHelpers.wrapLongValue(outline);
    this.disabled = CheckerHelpers.wrapLongValue(disabled);
    this.hover = CheckerHelpers.wrapLongValue(hover);
    this.pressed = CheckerHelpers.wrapLongValue(pressed);
    this.focused = CheckerHelpers.wrapLongValue(focused);
    this.accent = CheckerHelpers.wrapLongValue(accent);
    this.link = CheckerHelpers.wrapLongValue(link);
    this.success = CheckerHelpers.wrapLongValue(success);
    this.warning = CheckerHelpers.wrapLongValue(warning);
    this.info = CheckerHelpers.wrapLongValue(info);
    this.divider = CheckerHelpers.wrapLongValue(divider);
    this.shadow = CheckerHelpers.wrapLongValue(shadow);
    this.overlay = CheckerHelpers.wrapLongValue(overlay);
    this.highlight = CheckerHelpers.wrapLongValue(highlight);
    this.placeholder = CheckerHelpers.wrapLongValue(placeholder);
    // dark is plain mutable state of a Boolean, not a Color. isDark unboxes it.
    this.dark = ComposeUtils.mutableStateOf(dark);
  }

  /**
   * The getters unwrap the Color's packed long. Only some roles have a getter; the others are read
   * through their state fields.
   */
  public final long getAccent() {
    return ((Color)this.accent.getValue()).value;
  }

  public final long getDivider() {
    return ((Color)this.divider.getValue()).value;
  }

  public final long getWarning() {
    return ((Color)this.warning.getValue()).value;
  }

  public final long getOnBackground() {
    return ((Color)this.onBackground.getValue()).value;
  }

  public final long getError() {
    return ((Color)this.error.getValue()).value;
  }

  public final long getFocused() {
    return ((Color)this.focused.getValue()).value;
  }

  public final long getPressed() {
    return ((Color)this.pressed.getValue()).value;
  }

  public final long getLink() {
    return ((Color)this.link.getValue()).value;
  }

  public final long getSurface() {
    return ((Color)this.surface.getValue()).value;
  }

  public final long getOnSurface() {
    return ((Color)this.onSurface.getValue()).value;
  }

  public final long getBackground() {
    return ((Color)this.background.getValue()).value;
  }

  public final long getPrimary() {
    return ((Color)this.primary.getValue()).value;
  }

  public final long getOnPrimary() {
    return ((Color)this.onPrimary.getValue()).value;
  }

  public final long getSuccess() {
    return ((Color)this.success.getValue()).value;
  }

  public final boolean isDark() {
    return ((Boolean)this.dark.getValue()).booleanValue();
  }
}
