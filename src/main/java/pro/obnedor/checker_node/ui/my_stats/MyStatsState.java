/*
 * Empty marker interface for state types; it declares no members.
 */
package pro.obnedor.checker_node.ui.my_stats;

public interface MyStatsState {
}
