/*
 * Frame for the static UnlockPinCodeViewModel.unlockAfterDelay: resuming keeps the result, sets
 * label's sign bit and calls unlockAfterDelay with the owning view model and this frame; L$0 is a
 * second public view model slot.
 */
package pro.obnedor.feature.pincode.ui.unlock;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnlockPinCodeCheckContinuation extends ContinuationImpl {
    public UnlockPinCodeViewModel L$0;
    public Object result;
    public final UnlockPinCodeViewModel this$0;
    public int label;

    public UnlockPinCodeCheckContinuation(UnlockPinCodeViewModel unlockPinCodeViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = unlockPinCodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return UnlockPinCodeViewModel.unlockAfterDelay(this.this$0, this);
    }
}
