package pro.obnedor.storage.ui.onboarding.welcome;

public final class WelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A compile-time constant, so referencing classes inline it; changing it requires recompiling
   * them.
   */
  public static final int KEY = 0;

  // Holds a reference so the view model type is kept.
  static WelcomeViewModel keepFieldType;
}
