/*
 * Resume frame for TableOwner.fetchTables: invokeSuspend saves the result, sets the sign bit of
 * label and calls fetchTables on owner2 with null and this frame.
 */
package coroutines.flow;

public final class SuspendCallB extends continuations.ContinuationImpl {

    public int label;
    public Object result;
    public final TableOwner owner2;
    public TableOwner owner;
    public int[] tables;

    public SuspendCallB(TableOwner owner, coroutines.Continuation continuation) {
        super(continuation);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner2.fetchTables(null, this);
    }
}
