package pro.obnedor.feature.profile.ui.screens.analytics;

/**
 * Carries only the constant KEY, which is always 0.
 */
public final class AnalyticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
    // Keeps the view model type referenced for the lazy class key.
    static AnalyticsViewModel keepFieldType;
}
