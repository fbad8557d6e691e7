/*
 * Holds a theme's colour roles as Compose snapshot state, so composables that read a role
 * recompose when it is reassigned. The constructor wraps each packed colour long in its own
 * MutableState and keeps the dark flag as a Boolean state. The getters unwrap the current state
 * value back into a colour long via ComposeJava.colorValue. Instances come from
 * ColorPalette.createPalette, which passes the arguments by position.
 */
package app.theme;

import interop.ComposeJava;

import pro.obnedor.checker_node.CheckerHelpers;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MelraZoColors {
  public final MutableState primary;
  public final MutableState onPrimary;
  public final MutableState secondary;
  public final MutableState onSecondary;
  public final MutableState background;
  public final MutableState onBackground;
  public final MutableState surface;
  public final MutableState onSurface;
  public final MutableState error;
  public final MutableState onError;
  public final MutableState outline;
  public final MutableState disabled;
  public final MutableState hover;
  public final MutableState pressed;
  public final MutableState focused;
  public final MutableState accent;
  public final MutableState link;
  public final MutableState success;
  public final MutableState warning;
  public final MutableState info;
  public final MutableState divider;
  public final MutableState shadow;
  public final MutableState overlay;
  public final MutableState highlight;
  public final MutableState placeholder;
  public final MutableState dark;

  /**
   * Parameters are positional and mostly of one type, so a reordering here compiles silently and
   * swaps colours unless ColorPalette.createPalette is changed to match.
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
    // CheckerHelpers.wrapLongValue turns each colour long into the MutableState the field holds,
    // so every role is stored as its own state.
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
    // Structural equality means writing a value equal to the current one does not invalidate
    // readers.
    this.dark = SnapshotStateKt.mutableStateOf(dark, SnapshotStateKt.structuralEqualityPolicy());
  }

  /**
   * Reading getValue inside composition subscribes the caller to this state, and so does every
   * other getter below.
   */
  public final long getAccent() {
    return ComposeJava.colorValue(this.accent.getValue());
  }

  public final long getDivider() {
    return ComposeJava.colorValue(this.divider.getValue());
  }

  public final long getWarning() {
    return ComposeJava.colorValue(this.warning.getValue());
  }

  public final long getOnBackground() {
    return ComposeJava.colorValue(this.onBackground.getValue());
  }

  public final long getError() {
    return ComposeJava.colorValue(this.error.getValue());
  }

  public final long getFocused() {
    return ComposeJava.colorValue(this.focused.getValue());
  }

  public final long getPressed() {
    return ComposeJava.colorValue(this.pressed.getValue());
  }

  public final long getLink() {
    return ComposeJava.colorValue(this.link.getValue());
  }

  public final long getSurface() {
    return ComposeJava.colorValue(this.surface.getValue());
  }

  public final long getOnSurface() {
    return ComposeJava.colorValue(this.onSurface.getValue());
  }

  public final long getBackground() {
    return ComposeJava.colorValue(this.background.getValue());
  }

  public final long getPrimary() {
    return ComposeJava.colorValue(this.primary.getValue());
  }

  public final long getOnPrimary() {
    return ComposeJava.colorValue(this.onPrimary.getValue());
  }

  public final long getSuccess() {
    return ComposeJava.colorValue(this.success.getValue());
  }

  /**
   * The state holds the boxed Boolean from the constructor, so unboxing here cannot meet another
   * type.
   */
  public final boolean isDark() {
    return ((Boolean)this.dark.getValue()).booleanValue();
  }
}
