/*
 * Exposes lazy map key constant 0 and a static field typed PrireNoTasksViewModel.
 */
package pro.obnedor.checker_node.ui.grow_program.client_task;

public final class PrireNoTasksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;
    static PrireNoTasksViewModel keepFieldType;
}
