/*
 * Resumption frame for SliderModel.collect. invokeSuspend records the result, sets the sign bit of
 * label and calls collect again with null arguments, passing itself as the continuation.
 */
package app.ui.lambdas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SliderModel model;

    public StateCollectContinuation(SliderModel sliderModel, Continuation continuation) {
        super(continuation);
        this.model = sliderModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.collect(null, null, null, this);
    }
}
