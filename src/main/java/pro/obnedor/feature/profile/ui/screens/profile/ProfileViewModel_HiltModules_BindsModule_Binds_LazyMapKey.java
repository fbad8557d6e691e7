/*
 * Holds only a zero index constant and a static ProfileViewModel-typed field.
 */
package pro.obnedor.feature.profile.ui.screens.profile;

public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int index = 0;

  static ProfileViewModel keepFieldType;
}
