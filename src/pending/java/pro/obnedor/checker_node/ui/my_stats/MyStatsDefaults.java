/*
 * Holds one shared e_2 built from a fixed integer, MyStatsTopBar.INSTANCE and false.
 */
package pro.obnedor.checker_node.ui.my_stats;

import m1.e_2;

public abstract class MyStatsDefaults {

    public static final e_2 initial = new e_2(-1314241068, MyStatsTopBar.INSTANCE, false);
}
