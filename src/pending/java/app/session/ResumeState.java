/*
 * A continuation frame for SessionRepositoryImpl.saveInternal that holds the suspended block, the
 * resume result and the state label.
 */
package app.session;

import hi.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {
    public pi.c_2 block;
    public Object result;
    public int label;
    public final SessionRepositoryImpl this$0;

    public ResumeState(SessionRepositoryImpl sessionRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sessionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label, so saveInternal can tell it is being resumed
        // through this frame and not called fresh.
        this.label |= Integer.MIN_VALUE;
        return SessionRepositoryImpl.saveInternal(this.this$0, null, this);
    }
}
