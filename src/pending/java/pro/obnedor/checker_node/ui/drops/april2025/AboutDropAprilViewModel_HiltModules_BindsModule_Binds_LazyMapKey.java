/*
 * Declares a zero int constant and a static AboutDropAprilViewModel field.
 */
package pro.obnedor.checker_node.ui.drops.april2025;

public final class AboutDropAprilViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int ZERO = 0;

  static AboutDropAprilViewModel keepFieldType;
}
