/*
 * Resumption holder for a call to a on the wrapped flow. invokeSuspend stores the resumed result,
 * sets the sign bit of label and calls a again with null and itself.
 */
package pro.obnedor.feature.files.ui.trash;

/**
 * Continuation of a suspending call on the wrapped flow object.
 */
public final class TrashFlowContinuation extends hi.c_2 {
    public Object result;
    public int label;
    public final dj.f_2 flow;

    public TrashFlowContinuation(dj.f_2 receiver, fi.d_2 continuation) {
        super(continuation);
        this.flow = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.a(null, this);
    }
}
