/*
 * Exposes a constant key of zero beside a static FileLinksViewViewModel-typed field.
 */
package pro.obnedor.feature.files.ui.links;

public final class FileLinksViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FileLinksViewViewModel keepFieldType;

  public static final int key = 0;
}
