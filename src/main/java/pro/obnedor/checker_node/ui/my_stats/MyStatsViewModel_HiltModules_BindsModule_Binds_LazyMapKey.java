/*
 * Exposes lazy map key constant 0 and a static MyStatsViewModel field.
 */
package pro.obnedor.checker_node.ui.my_stats;

public final class MyStatsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int key = 0;
    static MyStatsViewModel keepFieldType;
}
