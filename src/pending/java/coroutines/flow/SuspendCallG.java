/*
 * Resume frame for CacheOwner.commit: invokeSuspend stores the resumed value in result, sets the
 * sign bit of label and calls commit on owner with this frame.
 */
package coroutines.flow;

import com.google.android.gms.internal.measurement.h3_2;

public final class SuspendCallG extends continuations.ContinuationImpl {

    public int label;
    public Object result;
    public final CacheOwner owner;
    public h3_2 message;

    public SuspendCallG(CacheOwner cacheOwner, continuations.ContinuationImpl continuation) {
        super(continuation);
        this.owner = cacheOwner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return owner.commit(this);
    }
}
