/*
 * Holds the constant key 0 and a static field of type MyStatsViewModel.
 */
package pro.obnedor.checker_node.ui.my_stats;

public final class MyStatsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;
    static MyStatsViewModel keepFieldType;
}
