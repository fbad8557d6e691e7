/*
 * Holds only a constant defaultKey of 0 and an unassigned static field typed
 * LegendaryTasksViewModel.
 */
package pro.obnedor.checker_node.ui.tasks.legendary;

public final class LegendaryTasksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int defaultKey = 0;

  static LegendaryTasksViewModel keepFieldType;
}
