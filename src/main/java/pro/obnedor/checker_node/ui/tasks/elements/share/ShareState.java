/*
 * Marker interface for states, implemented by ErrorState.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share;

public interface ShareState
{
}
