/*
 * Deferred composable call that shows a TaskStatus2 either as a badge in mode 0 or as a label in
 * any other mode, passing along the caller's flags.
 */
package app.prireno;

import app.coroutines2.UnitObject;

import functions.Function2;

import app.rewards2.TaskStatus2;

import runtime.ComposeUtils;
import runtime.Composer;

public final class ToggleStateComposable implements Function2 {
    public final TaskStatus2 state;
    /**
     * Caller's change flags, reused on every invoke.
     */
    public final int flags;
    /** Selects which composable this lambda renders. */
    public final int mode;

    public ToggleStateComposable(TaskStatus2 state, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int mode = this.mode;
        Composer composer = (Composer) object;
        switch (mode) {
            default: {
                // Both branches set bit 0 on the stored flags before
                // ComposeUtils.updateChangedFlags; the second invoke argument is not used.
                int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
                PrireNoTaskUi.TaskStatusLabel(this.state, composer, changed);
                break;
            }
            case 0: {
                int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
                PrireNoTaskUi.TaskStatusBadge(this.state, composer, changed);
                break;
            }
        }
        return UnitObject.INSTANCE;
    }
}
