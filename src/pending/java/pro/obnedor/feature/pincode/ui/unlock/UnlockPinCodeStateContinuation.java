/*
 * Suspension frame for PinVerifyState.process, with a public PinVerifyState slot in L$0; each
 * resume records the result, sets label's top bit and calls process on the owner with this frame.
 */
package pro.obnedor.feature.pincode.ui.unlock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnlockPinCodeStateContinuation extends ContinuationImpl {
    public PinVerifyState L$0;
    public Object result;
    public final PinVerifyState this$0;
    public int label;

    public UnlockPinCodeStateContinuation(PinVerifyState pinVerifyState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pinVerifyState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(this);
    }
}
