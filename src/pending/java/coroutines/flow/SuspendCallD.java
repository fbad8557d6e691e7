/*
 * Resume frame for CacheOwner.fetchAll; its fields hold the loop counters, name, callable and
 * tables. invokeSuspend saves the result, sets the sign bit of label and re-enters fetchAll with
 * owner2, null, 0 and this frame.
 */
package coroutines.flow;

public final class SuspendCallD extends continuations.ContinuationImpl {

    public int count;

    public int index;
    public int label;
    public Object result;
    public final CacheOwner owner2;
    public int step;
    public String name;
    public CacheOwner owner;
    public SuspendCallable callable;
    public String[] tables;

    public SuspendCallD(CacheOwner cacheOwner, continuations.ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = cacheOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CacheOwner.fetchAll(owner2, null, 0, this);
    }
}
