/*
 * Declares a zero int constant and a static GetRealViewModel field.
 */
package pro.obnedor.checker_node.ui.gr_email;

public final class GetRealViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int ZERO = 0;

  static GetRealViewModel keepFieldType;
}
