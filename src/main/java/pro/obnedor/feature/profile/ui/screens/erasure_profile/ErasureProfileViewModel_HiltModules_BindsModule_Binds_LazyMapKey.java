package pro.obnedor.feature.profile.ui.screens.erasure_profile;

/**
 * Carries only the constant KEY, which is always 0.
 */
public final class ErasureProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
    // Keeps the view model type referenced for the lazy class key.
    static ErasureProfileViewModel keepFieldType;
}
