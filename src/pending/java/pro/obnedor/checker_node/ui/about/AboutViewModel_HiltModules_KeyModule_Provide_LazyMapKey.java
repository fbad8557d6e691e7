/*
 * Declares a zero int constant and a static AboutViewModel field.
 */
package pro.obnedor.checker_node.ui.about;

public final class AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int ZERO = 0;

  static AboutViewModel keepFieldType;
}
