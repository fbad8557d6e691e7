/*
 * Holds the suspended state of PinCodeAwaitRegistry.awaitResult: each resume stores the incoming
 * result, sets the sign bit of label and calls awaitResult again with null and this object.
 */
package pro.obnedor.feature.pincode.ui.confirm;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmPinCodeContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public final PinCodeAwaitRegistry this$0;
    public int label;

    public ConfirmPinCodeContinuation(PinCodeAwaitRegistry pinCodeAwaitRegistry, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pinCodeAwaitRegistry;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitResult(null, this);
    }
}
