/*
 * Compares two DailyTask objects by their requiredProgress through AppUtils2.compareNullsFirst;
 * elements of any other type fail the cast.
 */
package pro.obnedor.checker_node.ui.tasks;

import app.support2.AppUtils2;

import app.tasks3.DailyTask;

import java.util.Comparator;

public final class TasksComparator implements Comparator {
    @Override
    public final int compare(Object object, Object other) {
        return AppUtils2.compareNullsFirst(((DailyTask)object).requiredProgress, ((DailyTask)other).requiredProgress);
    }
}
