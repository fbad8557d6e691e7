/*
 * Declares an int constant KEY of zero and a static OnboardingViewModel-typed field.
 */
package pro.obnedor.storage.ui.onboarding.welcome;

public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
  static OnboardingViewModel keepFieldType;
}
