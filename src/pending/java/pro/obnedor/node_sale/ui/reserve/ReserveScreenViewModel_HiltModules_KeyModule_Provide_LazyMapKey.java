package pro.obnedor.node_sale.ui.reserve;

public final class ReserveScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Constant is inlined at compile time; referencing code keeps old values until recompiled.
   */
  public static final int KEY = 0;

  // Holds a reference so the view model type is kept.
  static ReserveScreenViewModel keepFieldType;
}
