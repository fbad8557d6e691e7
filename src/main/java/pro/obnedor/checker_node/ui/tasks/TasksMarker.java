/*
 * Declares an empty marker interface with no members.
 */
package pro.obnedor.checker_node.ui.tasks;

public interface TasksMarker {
}
