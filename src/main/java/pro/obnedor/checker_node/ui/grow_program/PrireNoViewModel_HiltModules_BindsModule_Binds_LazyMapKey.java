/*
 * Holds a zero int key and an unassigned static PrireNoViewModel field.
 */
package pro.obnedor.checker_node.ui.grow_program;

public final class PrireNoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int keyValue = 0;
  static PrireNoViewModel keepFieldType;

}
