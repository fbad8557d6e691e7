/*
 * Resume frame for CacheOwner.syncTags: invokeSuspend stores the resumed value in result, sets the
 * sign bit of label and re-enters syncTags with owner2 and this frame.
 */
package coroutines.flow;

import com.google.android.gms.internal.measurement.h3_2;

public final class SuspendCallC extends continuations.ContinuationImpl {

    public int label;
    public Object result;
    public final CacheOwner owner2;
    public h3_2 message;
    public CacheOwner owner;

    public SuspendCallC(CacheOwner owner, continuations.ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CacheOwner.syncTags(owner2, this);
    }
}
