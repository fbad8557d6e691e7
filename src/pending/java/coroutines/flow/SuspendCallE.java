/*
 * Resume frame for CacheOwner.fetchOne, holding counters, name, callable and tables. invokeSuspend
 * stores the result, sets the sign bit of label and re-enters fetchOne with owner, null, 0 and
 * this frame.
 */
package coroutines.flow;

public final class SuspendCallE extends continuations.ContinuationImpl {

    public int count;
    public int index;
    public int label;
    public Object result;
    public final CacheOwner owner;
    public String name;
    public SuspendCallable callable;
    public String[] tables;

    public SuspendCallE(CacheOwner cacheOwner, continuations.ContinuationImpl continuation) {
        super(continuation);
        this.owner = cacheOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CacheOwner.fetchOne(owner, null, 0, this);
    }
}
