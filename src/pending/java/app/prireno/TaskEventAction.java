/*
 * Click handler that reports a check request for one task: it packs the task's reward, id and
 * status with the enabled flag into an OnCheckTask and passes it to onEvent.
 */
package app.prireno;

import app.coroutines2.UnitObject;

import functions.Function0;
import functions.Function1;

import pro.obnedor.checker_node.ui.grow_program.client_task.OnCheckTask;

import app.rewards2.Task;

public final class TaskEventAction implements Function0 {
    public final Function1 onEvent;
    public final Task task;
    public final boolean enabled;
    public final int mode;

    public TaskEventAction(Function1 onEvent, Task task, boolean enabled, int mode) {
        this.mode = mode;
        this.onEvent = onEvent;
        this.task = task;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        OnCheckTask onCheckTask;
        Task current;
        // Both branches build the same event, so mode 1 and mode 0 give identical results.
        if (this.mode != 0) {
            current = this.task;
            onCheckTask = new OnCheckTask(current.reward, current.id, current.status, this.enabled);
            this.onEvent.invoke(onCheckTask);
        } else {
            current = this.task;
            onCheckTask = new OnCheckTask(current.reward, current.id, current.status, this.enabled);
            this.onEvent.invoke(onCheckTask);
        }
        // onEvent is called directly before the unit object is returned.
        return UnitObject.INSTANCE;
    }
}
