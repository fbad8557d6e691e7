/*
 * Declares one static composition local, navControllerLocal, whose default comes from a
 * CompositionLocalDefaults built with 23. Because it is created with staticCompositionLocalOf,
 * providing a new value recomposes the whole subtree below the provider.
 */
package pro.obnedor.feature.profile.ui.screens;

import app.screens2.CompositionLocalDefaults;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class AnalyticsDestinationsHolder {
    public static final ProvidableCompositionLocal navControllerLocal;

    static {
        final CompositionLocalDefaults provider = new CompositionLocalDefaults(23);
        navControllerLocal = CompositionLocalKt.staticCompositionLocalOf(provider);
    }
}
