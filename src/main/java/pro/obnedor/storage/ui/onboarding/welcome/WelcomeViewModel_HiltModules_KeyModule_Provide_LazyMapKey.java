package pro.obnedor.storage.ui.onboarding.welcome;

public final class WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Constant is inlined at compile time; referencing code keeps old values until recompiled.
   */
  public static final int KEY = 0;

  // Holds a reference so the view model type is kept.
  static WelcomeViewModel keepFieldType;
}
