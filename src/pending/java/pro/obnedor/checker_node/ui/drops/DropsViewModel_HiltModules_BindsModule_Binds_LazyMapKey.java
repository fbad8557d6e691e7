/*
 * Declares a zero int constant and a static DropsViewModel field.
 */
package pro.obnedor.checker_node.ui.drops;

public final class DropsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int ZERO = 0;

  static DropsViewModel keepFieldType;
}
