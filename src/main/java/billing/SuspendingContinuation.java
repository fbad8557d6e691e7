package billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public Function2 block;
    public Function1 job;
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
