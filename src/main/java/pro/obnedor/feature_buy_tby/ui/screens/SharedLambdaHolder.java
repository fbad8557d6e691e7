/*
 * Defines a static composition local for a NavHostController. Reading it where no value has been
 * provided runs the default factory, which throws IllegalStateException.
 */
package pro.obnedor.feature_buy_tby.ui.screens;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.navigation.NavHostController;

public abstract class SharedLambdaHolder {
  public static final ProvidableCompositionLocal<NavHostController> navControllerLocal = CompositionLocalKt.staticCompositionLocalOf(() -> {
    throw new IllegalStateException("LocalBuyTbyNavController is not initialized");
  });


}
