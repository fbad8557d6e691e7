/*
 * Marker for screen states with no members, and ErrorState is one implementer.
 */
package pro.obnedor.checker_node.ui.tasks.legendary;

public interface LegendaryState {
}
