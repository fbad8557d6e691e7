/*
 * Holds the shared typography defaults: a Montserrat font family and a composition local for
 * button shapes. Both are static and built at class load, so every composable reads the same
 * instances.
 */
package app.theme;

import app.navigation3.ServiceProviderFactory;

import interop.ComposeJava;

import androidx.compose.ui.text.font.FontFamilyKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import pro.obnedor.storage.R;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class FontDefaults {
  /**
   * Each resource is paired with a weight, so a text style asking for a weight gets the matching
   * file.
   */
  public static final FontFamily montserratFamily =
    FontFamilyKt.FontFamily(
      ComposeJava.font(R.font.montserrat_regular, FontWeight.Companion.getNormal()),
      ComposeJava.font(R.font.montserrat_medium, FontWeight.Companion.getMedium()),
      ComposeJava.font(R.font.montserrat_semi_bold, FontWeight.Companion.getSemiBold()),
      ComposeJava.font(R.font.montserrat_bold, FontWeight.Companion.getBold()));
  /**
   * Static composition local: its default comes from the factory, and reads of it are not tracked
   * individually, so a new provided value recomposes the whole subtree beneath.
   */
  public static final ProvidableCompositionLocal buttonShapes =
    CompositionLocalKt.staticCompositionLocalOf(new ServiceProviderFactory(4));
}
