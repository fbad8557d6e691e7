/*
 * Composable callback that carries a start and end time in milliseconds plus an onUpdate callback.
 * It renders ScopedFlowBuilder.showTimedProgress for kind 0 and BalanceDialogs.BalanceContent for
 * any other kind, both with the same argument order. Constructor parameter order fixes the kind:
 * endMillis second builds kind 1, and onUpdate second builds kind 0.
 */
package app.journey;

import app.coroutines2.UnitObject;
import functions.Function0;
import functions.Function2;
import referral.BalanceDialogs;
import runtime.ComposeUtils;
import runtime.Composer;
import app.support.ScopedFlowBuilder;

public final class TimedProgressLambda implements Function2 {
    public final int kind;
    public final long startMillis;
    public final long endMillis;
    public final Function0 onUpdate;
    public final int flags;

    public TimedProgressLambda(long startMillis, long endMillis, Function0 onUpdate, int flags) {
        this.kind = 1;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.onUpdate = onUpdate;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;

        switch (kind) {
            case 0: {
                // Both branches derive the same changedFlags from flags with bit 0 set, so only
                // the target function differs.
                int changedFlags = ComposeUtils.changedFlags(this.flags | 1);
                ScopedFlowBuilder.showTimedProgress(changedFlags, this.startMillis, this.endMillis, composer, this.onUpdate);
                break;
            }
            default: {
                int changedFlags = ComposeUtils.changedFlags(this.flags | 1);
                BalanceDialogs.BalanceContent(changedFlags, this.startMillis, this.endMillis, composer, this.onUpdate);
                break;
            }
        }

        return UnitObject.INSTANCE;
    }

    public TimedProgressLambda(long startMillis, Function0 onUpdate, long endMillis, int flags) {
        this.kind = 0;
        this.startMillis = startMillis;
        this.onUpdate = onUpdate;
        this.endMillis = endMillis;
        this.flags = flags;
    }
}
