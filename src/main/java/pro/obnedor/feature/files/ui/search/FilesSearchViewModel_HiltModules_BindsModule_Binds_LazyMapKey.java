/*
 * Pairs a constant key of zero with a static FilesSearchViewModel-typed field.
 */
package pro.obnedor.feature.files.ui.search;

public final class FilesSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FilesSearchViewModel keepFieldType;

  public static final int key = 0;
}
