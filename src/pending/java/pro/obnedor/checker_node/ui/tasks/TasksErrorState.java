/*
 * Holds an immutable TasksState with one isLoading flag and value-based equality. Two instances
 * are equal when their flags match, and hashCode and toString are built from that same flag, so
 * equal objects hash alike.
 */
package pro.obnedor.checker_node.ui.tasks;

import activityresult.FormatHelper;

public final class TasksErrorState implements TasksState {
    public final boolean isLoading;

    public TasksErrorState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference returns true at once; otherwise the other object must be a
        // TasksErrorState with the same flag.
        if (this != object) {
            if (!(object instanceof TasksErrorState)) {
                return false;
            }
            if (this.isLoading != ((TasksErrorState)object).isLoading) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return FormatHelper.join("Error(isLoading=", ")", this.isLoading);
    }
}
