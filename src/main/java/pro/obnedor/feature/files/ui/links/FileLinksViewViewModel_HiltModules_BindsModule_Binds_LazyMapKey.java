/*
 * Pairs a constant key of zero with a static FileLinksViewViewModel-typed field.
 */
package pro.obnedor.feature.files.ui.links;

public final class FileLinksViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FileLinksViewViewModel keepFieldType;

  public static final int key = 0;
}
