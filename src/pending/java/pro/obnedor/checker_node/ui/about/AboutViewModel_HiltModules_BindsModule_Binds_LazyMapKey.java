/*
 * Declares a zero int constant and a static AboutViewModel field.
 */
package pro.obnedor.checker_node.ui.about;

public final class AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int ZERO = 0;

  static AboutViewModel keepFieldType;
}
