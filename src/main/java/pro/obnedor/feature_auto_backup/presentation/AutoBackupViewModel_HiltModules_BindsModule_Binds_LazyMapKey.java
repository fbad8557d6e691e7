/*
 * Holds a constant key of zero and a static field typed as AutoBackupViewModel.
 */
package pro.obnedor.feature_auto_backup.presentation;

public final class AutoBackupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyKey = 0;
  static AutoBackupViewModel keepFieldType;
}
