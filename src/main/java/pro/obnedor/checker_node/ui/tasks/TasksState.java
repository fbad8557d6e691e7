package pro.obnedor.checker_node.ui.tasks;

/**
 * Declares no members; TasksErrorState is one implementation.
 */
public interface TasksState {
}
