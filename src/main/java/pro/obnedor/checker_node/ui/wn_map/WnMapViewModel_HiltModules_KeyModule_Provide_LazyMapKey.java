/*
 * Holds a zero int constant and an unassigned static WnMapViewModel field.
 */
package pro.obnedor.checker_node.ui.wn_map;

public final class WnMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int PROVIDE_KEY = 0;
    static WnMapViewModel keepFieldType;
}
