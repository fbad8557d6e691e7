/*
 * Deferred composable call that draws a card for a loaded tasks state and one Task, forwarding
 * events to onEvent. Mode picks the card: 0 uses ClientTaskCard.drawCard, any other value
 * TaskCardKt.TaskCard.
 */
package app.prireno;

import app.coroutines2.UnitObject;

import functions.Function1;
import functions.Function2;

import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksLoadedState;

import app.rewards2.Task;

import runtime.ComposeUtils;
import runtime.Composer;

public final class TaskComposable implements Function2 {
    /**
     * Holds the loaded tasks state, while the Task itself is in state; both go to the card in this
     * order.
     */
    public final PrireNoTasksLoadedState task;
    public final Task state;
    public final Function1 onEvent;
    public final boolean enabled;
    public final int flags;
    /** Selects which composable this lambda renders. */
    public final int mode;

    public TaskComposable(PrireNoTasksLoadedState task, Task state, Function1 onEvent, boolean enabled, int flags, int mode) {
        this.mode = mode;
        this.task = task;
        this.state = state;
        this.onEvent = onEvent;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            default: {
                Composer composer = (Composer) object;
                // Bit 0 is set on the stored flags before ComposeUtils.updateChangedFlags, the
                // same in both branches.
                int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
                TaskCardKt.TaskCard(this.task, this.state, this.onEvent, this.enabled, composer, changed);
                break;
            }
            case 0: {
                Composer composer = (Composer) object;
                int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
                ClientTaskCard.drawCard(this.task, this.state, this.onEvent, this.enabled, composer, changed);
                break;
            }
        }
        // Returns the shared unit object; the second invoke argument is not read.
        return UnitObject.INSTANCE;
    }
}
