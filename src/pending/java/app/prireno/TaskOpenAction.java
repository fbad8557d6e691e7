/*
 * Click handler that asks to start a task: it sends an OnStartTask with the task's id, link and
 * status to onEvent and returns the unit object.
 */
package app.prireno;

import app.coroutines2.UnitObject;

import functions.Function0;
import functions.Function1;

import pro.obnedor.checker_node.ui.grow_program.client_task.OnStartTask;

import app.rewards2.Task;

public final class TaskOpenAction implements Function0 {
    public final Function1 onEvent;
    public final Task task;
    /**
     * Picks a switch branch, but modes 0, 1, 2 and any other value all send the same OnStartTask.
     */
    public final int mode;

    public TaskOpenAction(Function1 onEvent, Task task, int mode) {
        this.mode = mode;
        this.onEvent = onEvent;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        OnStartTask onStartTask;
        Task current;
        switch (this.mode) {
            default: {
                current = this.task;
                // A new OnStartTask is built on every invoke, so each click delivers its own event
                // object.
                onStartTask = new OnStartTask(current.id, current.link, current.status);
                // onEvent must be non-null; a null callback would throw NullPointerException here.
                this.onEvent.invoke(onStartTask);
                break;
            }
            case 2: {
                current = this.task;
                onStartTask = new OnStartTask(current.id, current.link, current.status);
                this.onEvent.invoke(onStartTask);
                break;
            }
            case 1: {
                current = this.task;
                onStartTask = new OnStartTask(current.id, current.link, current.status);
                this.onEvent.invoke(onStartTask);
                break;
            }
            case 0: {
                current = this.task;
                onStartTask = new OnStartTask(current.id, current.link, current.status);
                this.onEvent.invoke(onStartTask);
                break;
            }
        }
        return UnitObject.INSTANCE;
    }
}
