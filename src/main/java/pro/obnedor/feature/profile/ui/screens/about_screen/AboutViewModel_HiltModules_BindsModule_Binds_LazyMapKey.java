/*
 * Declares an int KEY of zero and a static field typed AboutViewModel.
 */
package pro.obnedor.feature.profile.ui.screens.about_screen;

public final class AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
  static AboutViewModel keepFieldType;
}
