/*
 * Declares a zero int constant and a static RestoreWebViewViewModel field.
 */
package pro.obnedor.checker_node.ui.restore_purchase;

public final class RestoreWebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int ZERO = 0;

  static RestoreWebViewViewModel keepFieldType;
}
