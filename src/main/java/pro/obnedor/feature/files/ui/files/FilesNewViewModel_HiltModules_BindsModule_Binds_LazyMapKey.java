/*
 * Declares a KEY constant of 0 and a static field typed to FilesNewViewModel.
 */
package pro.obnedor.feature.files.ui.files;

public final class FilesNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
  static FilesNewViewModel keepFieldType;
}
