package pro.obnedor.checker_node.ui.tasks.everywhere;

/**
 * Holds only a constant key and a type reference and has no behavior of its own.
 */
public final class EverywhereTasksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
    // Keeps the view model type referenced for the lazy map key.
    static EverywhereTasksViewModel keepFieldType;
}
