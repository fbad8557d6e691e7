/*
 * Holds a zero int key and an unassigned static MelraZoMainViewModel field.
 */
package pro.obnedor.checker_node.ui.checker_node_main;

public final class MelraZoMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int keyValue = 0;
  static MelraZoMainViewModel keepFieldType;

}
