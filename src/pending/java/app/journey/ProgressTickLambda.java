/*
 * Composable callback that forwards a stored start and end time in milliseconds to
 * ScopedFlowBuilder.showProgressTick, together with the composer and the stored flags with bit 0
 * set, converted by changedFlags.
 */
package app.journey;

import app.coroutines2.UnitObject;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;
import app.support.ScopedFlowBuilder;

public final class ProgressTickLambda implements Function2 {
    public final long startMillis;
    public final long endMillis;
    public final int flags;

    /**
     * The constructor takes flags first and then the two times, which differs from the field
     * order.
     */
    public ProgressTickLambda(int flags, long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;

        int changedFlags = ComposeUtils.changedFlags(this.flags | 1);
        ScopedFlowBuilder.showProgressTick(this.startMillis, this.endMillis, composer, changedFlags);

        return UnitObject.INSTANCE;
    }
}
