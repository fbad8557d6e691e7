/*
 * Frame for ChangePinCodeStateHolder.process, with a public holder-typed slot in L$0; each resume
 * records the result, flags label's sign bit and calls process on the owner with this frame.
 */
package pro.obnedor.feature.pincode.ui.change;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangePinCodeStateContinuation extends ContinuationImpl {
    public ChangePinCodeStateHolder L$0;
    public Object result;
    public final ChangePinCodeStateHolder this$0;
    public int label;

    public ChangePinCodeStateContinuation(ChangePinCodeStateHolder stateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(this);
    }
}
