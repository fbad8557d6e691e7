/*
 * Builds the app's fixed colour constants once, when the class loads, and turns them into a theme
 * object. Each constant is a Compose colour created from a packed integer and stored in its long
 * form. createPalette reads these constants positionally into a MelraZoColors instance, so it sees
 * only values the static block has already set.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
  /**
   * Each field holds the long that ColorKt.Color returns, and MelraZoColors takes these longs
   * directly.
   */
  public static final long cobalt;
  public static final long azure;
  public static final long slate;
  public static final long amber;
  public static final long coral;
  public static final long ivory;
  public static final long lemon;
  public static final long jade;
  public static final long mist;
  public static final long sage;
  public static final long cream;
  public static final long snow;
  public static final long navy;
  public static final long midnight;
  public static final long rose;
  public static final long blush;
  public static final long gold;
  public static final long peach;
  public static final long sand;
  public static final long mint;

  static {
    // These assignments run once at class load, before any caller can read the fields or call
    // createPalette.
    cobalt = ColorKt.Color(4280492835L);
    azure = ColorKt.Color(4281545523L);
    slate = ColorKt.Color(4283387727L);
    amber = ColorKt.Color(4294956544L);
    coral = ColorKt.Color(4293519849L);
    ivory = ColorKt.Color(4294375158L);
    lemon = ColorKt.Color(4293782764L);
    jade = ColorKt.Color(4288651167L);
    mist = ColorKt.Color(4290888129L);
    sage = ColorKt.Color(4284966759L);
    cream = ColorKt.Color(4293281350L);
    snow = ColorKt.Color(4294967295L);
    navy = ColorKt.Color(4281508163L);
    midnight = ColorKt.Color(4280097273L);
    rose = ColorKt.Color(4294939738L);
    blush = ColorKt.Color(4294939738L);
    ColorKt.Color(4278230490L);
    ColorKt.Color(4286274303L);
    gold = ColorKt.Color(4294958419L);
    peach = ColorKt.Color(4294409984L);
    sand = ColorKt.Color(4292225064L);
    mint = ColorKt.Color(4278202441L);
  }

  /**
   * Returns a new instance with its own states on each call, so changes to one palette do not
   * reach another. The argument order must match the MelraZoColors parameter order. Several
   * roles share one colour, for example ivory for onBackground, surface and onSurface. dark is
   * always true.
   */
  public static MelraZoColors createPalette() {
    // By position, primary is cobalt, background is snow, error is jade, outline and hover are
    // coral, and placeholder is slate; the remaining roles follow the same one-to-one order.
    return new MelraZoColors(
      ColorPalette.cobalt,
      ColorPalette.jade,
      ColorPalette.azure,
      ColorPalette.coral,
      ColorPalette.snow,
      ColorPalette.ivory,
      ColorPalette.ivory,
      ColorPalette.ivory,
      ColorPalette.jade,
      ColorPalette.ivory,
      ColorPalette.coral,
      ColorPalette.snow,
      ColorPalette.coral,
      ColorPalette.coral,
      ColorPalette.coral,
      ColorPalette.snow,
      ColorPalette.ivory,
      ColorPalette.snow,
      ColorPalette.slate,
      ColorPalette.jade,
      ColorPalette.azure,
      ColorPalette.slate,
      ColorPalette.slate,
      ColorPalette.jade,
      ColorPalette.slate,
      true
    );
  }
}
