/*
 * Suspension frame for method a of the owning f_2: resuming stores the result, sets label's sign
 * bit and calls a again with a null first argument and this frame.
 */
package pro.obnedor.feature.pincode.ui.change;

import app.flow2.f_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangePinCodeCollectContinuation extends ContinuationImpl {
    public Object result;
    public final f_2 this$0;
    public int label;

    public ChangePinCodeCollectContinuation(f_2 owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, this);
    }
}
