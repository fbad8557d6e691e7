package pro.obnedor.feature.profile.ui.screens.about_screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once when the class initializes and reused on every AboutScreenContent call.
 */
public abstract class AboutScreenSingletons {
    // Composable content handed to the about screen's top bar.
    public static final ComposableLambda TOP_BAR_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1663490154, false, AboutTopBar.INSTANCE);
}
