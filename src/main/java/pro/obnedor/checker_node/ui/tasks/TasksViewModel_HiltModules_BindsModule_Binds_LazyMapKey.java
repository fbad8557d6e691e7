/*
 * Declares a key index of zero and a static TasksViewModel-typed field.
 */
package pro.obnedor.checker_node.ui.tasks;

public final class TasksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static final int KEY_INDEX = 0;

    static TasksViewModel keepFieldType;

}
