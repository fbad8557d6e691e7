/*
 * Deferred composable call that switches on kind when invoked with a composer. Kind 0, set by the
 * DailyBetaTask constructor, renders TaskScreensKt.WaitingForTask. Any other kind, set to 1 by the
 * Function0 constructor, renders TreeNavigator.showProfileBadge. The Object field action holds
 * whichever value the chosen constructor stored, so each branch casts it back.
 */
package app.journey;

import app.beta.DailyBetaTask;
import app.coroutines2.UnitObject;
import functions.Function0;
import functions.Function2;
import profile.TreeNavigator;
import runtime.ComposeUtils;
import runtime.Composer;

public final class DelayedActionLambda implements Function2 {
    public final int kind;
    public final long delayMillis;
    /**
     * Holds a Function0 when kind is 1 or a DailyBetaTask when kind is 0; the cast in invoke
     * relies on kind matching the constructor that filled this field.
     */
    public final Object action;
    public final int index;
    public final int flags;

    public DelayedActionLambda(long delayMillis, Function0 action, int index, int flags) {
        this.kind = 1;
        this.delayMillis = delayMillis;
        this.action = action;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;

        switch (kind) {
            case 0: {
                DailyBetaTask step = (DailyBetaTask) this.action;
                // Both branches set bit 0 of the stored flags before changedFlags converts them,
                // e.g. flags 4 becomes 5 while 5 stays 5.
                int changedFlags = ComposeUtils.changedFlags(this.flags | 1);
                TaskScreensKt.WaitingForTask(step, this.index, this.delayMillis, composer, changedFlags);
                break;
            }
            default: {
                Function0 action = (Function0) this.action;
                int changedFlags = ComposeUtils.changedFlags(this.flags | 1);
                TreeNavigator.showProfileBadge(this.delayMillis, action, this.index, composer, changedFlags);
                break;
            }
        }

        return UnitObject.INSTANCE;
    }

    public DelayedActionLambda(DailyBetaTask step, int index, long delayMillis, int flags) {
        this.kind = 0;
        this.action = step;
        this.index = index;
        this.delayMillis = delayMillis;
        this.flags = flags;
    }
}
