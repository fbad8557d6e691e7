package pro.obnedor.checker_node.ui.grow_program.client_task;

/**
 * Holds the lazy map key for PrireNoTasksViewModel. The key is the constant 0, and the static
 * field only ties this holder to that class.
 */
public final class PrireNoTasksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int key = 0;
    static PrireNoTasksViewModel keepFieldType;
}
