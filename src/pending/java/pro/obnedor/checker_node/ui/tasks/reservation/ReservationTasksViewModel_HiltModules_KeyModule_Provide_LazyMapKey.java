/*
 * Declares a zero int constant and a static package-visible ReservationTasksViewModel field.
 */
package pro.obnedor.checker_node.ui.tasks.reservation;

public final class ReservationTasksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int ZERO = 0;

  static ReservationTasksViewModel keepFieldType;
}
