/*
 * Immutable holder for a remaining daily-task time and a raw list of daily tasks, compared and
 * hashed over both fields.
 */
package app.melrazo;

import java.util.ArrayList;

public final class TasksData {

    public final long dailyTaskLeftTime;

    public final ArrayList dailyTasks;

    public TasksData(long dailyTaskLeftTime, ArrayList dailyTasks) {
        this.dailyTaskLeftTime = dailyTaskLeftTime;
        this.dailyTasks = dailyTasks;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TasksData)) {
            return false;
        }
        TasksData tasksData = (TasksData) obj;
        // The && evaluates the cheap long comparison first, so the list is only compared when the
        // times match; a null dailyTasks still throws once it is reached.
        return this.dailyTaskLeftTime == tasksData.dailyTaskLeftTime && this.dailyTasks.equals(tasksData.dailyTasks);
    }

    public final int hashCode() {
        // For an empty list (hash 1) and a time of 10 the result is 10 * 31 + 1 = 311.
        return this.dailyTasks.hashCode() + (Long.hashCode(this.dailyTaskLeftTime) * 31);
    }

    public final String toString() {
        return "TasksData(dailyTaskLeftTime=" + this.dailyTaskLeftTime + ", dailyTasks=" + this.dailyTasks + ")";
    }
}
