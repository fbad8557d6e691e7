/*
 * Interface with no members, so any type becomes one just by implementing it.
 */
package pro.obnedor.checker_node.ui.tasks.legendary;

public interface LegendaryIntent {
}
