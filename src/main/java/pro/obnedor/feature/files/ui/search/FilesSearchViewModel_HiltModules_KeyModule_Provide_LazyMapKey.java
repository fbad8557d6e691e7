/*
 * Exposes a constant key of zero beside a static FilesSearchViewModel-typed field.
 */
package pro.obnedor.feature.files.ui.search;

public final class FilesSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FilesSearchViewModel keepFieldType;

  public static final int key = 0;
}
