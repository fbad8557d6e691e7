package billing;

import continuation.Continuation;
import coroutines.ContinuationImpl;
import coroutines.SuspendBlock;
import functions.Function2;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public Function2 block;
    public SuspendBlock job;
    public Object data;
    public final MelraZoSession parent;
    public int state;

    public SuspendingContinuation(MelraZoSession melraZoSession, Continuation continuation) {
        super(continuation);
        this.parent = melraZoSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Sets the sign bit and keeps the lower bits, so execute gets this continuation, with the
        // result in data, rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.parent.execute(null, this);
    }
}
