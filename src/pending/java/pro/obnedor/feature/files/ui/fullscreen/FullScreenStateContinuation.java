/*
 * Stores resume state for d1_2.a: invokeSuspend records the resumed result, sets the sign bit of
 * label and calls a on owner again with this continuation.
 */
package pro.obnedor.feature.files.ui.fullscreen;

import app.flow.d1_2;

public final class FullScreenStateContinuation extends hi.ContinuationImpl {
    public Object result;
    public int label;
    public final d1_2 owner;

    public FullScreenStateContinuation(d1_2 owner, fi.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
