/*
 * Declares the static composition local for card shapes, whose default value comes from
 * ServiceProviderFactory(3).
 */
package app.theme;

import app.navigation3.ServiceProviderFactory;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ShapeDefaults {
  public static final ProvidableCompositionLocal cardShapes = CompositionLocalKt.staticCompositionLocalOf(new ServiceProviderFactory(3));
}
