/*
 * Resume frame for CacheOwner.findEntry: invokeSuspend stores the result, sets the sign bit of
 * label and re-enters findEntry with null and this frame.
 */
package coroutines.flow;

public final class SuspendCallA extends continuations.ContinuationImpl {

    public int label;
    public Object result;
    public final CacheOwner owner;
    public Object service;

    public SuspendCallA(CacheOwner cacheOwner, continuations.ContinuationImpl continuation) {
        super(continuation);
        this.owner = cacheOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CacheOwner.findEntry(owner, null, this);
    }
}
