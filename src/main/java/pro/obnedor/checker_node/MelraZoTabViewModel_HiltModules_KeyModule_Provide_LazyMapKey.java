package pro.obnedor.checker_node;

/**
 * Static members only. KEY is the constant 0.
 */
public final class MelraZoTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
    // Keeps the view model type referenced.
    static MelraZoTabViewModel keepFieldType;
}
