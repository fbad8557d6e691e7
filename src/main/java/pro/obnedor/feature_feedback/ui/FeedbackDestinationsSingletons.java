/*
 * Holds a static composition local for the feedback feature's NavHostController. Reading it where
 * no provider has supplied a controller throws an IllegalStateException.
 */
package pro.obnedor.feature_feedback.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.navigation.NavHostController;

public abstract class FeedbackDestinationsSingletons {
   public static final ProvidableCompositionLocal<NavHostController> navControllerLocal = CompositionLocalKt.staticCompositionLocalOf(() -> {
      throw new IllegalStateException("LocalFeedbackNavController is not initialized");
   });
}
