package pro.obnedor.storage.ui.storage;

/**
 * Same shape as the binds key class: a key of 0 and a field typed as StorageViewModel.
 */
public final class StorageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
  static StorageViewModel keepFieldType;
}
