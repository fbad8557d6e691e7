package pro.obnedor.storage.ui.storage;

/**
 * Holds only a constant key of 0 and a static field typed as StorageViewModel.
 */
public final class StorageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
  static StorageViewModel keepFieldType;
}
