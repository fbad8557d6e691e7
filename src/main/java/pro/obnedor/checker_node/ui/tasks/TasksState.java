package pro.obnedor.checker_node.ui.tasks;

/**
 * Declares no members; TasksErrorState is one implementation.
 */
public interface TasksState {
    /**
     * The task hub's state from the task lists, the daily tasks, the refreshing flag, the selected
     * task and a custom task being claimed (TasksStates.kt); null until the lists have loaded.
     */
    static TasksState from(Object tasks, Object dailyTasks, boolean isRefreshing, TasksMarker task, String claim) {
        return TasksStatesKt.tasksState(tasks, dailyTasks, isRefreshing, task, claim);
    }
}
