/*
 * Resumption frame for SliderModel.resume. invokeSuspend stores the result, sets the sign bit of
 * label and re-enters resume with null arguments and itself as the continuation.
 */
package app.ui.lambdas;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SliderModel model;

    public StateResumeContinuation(SliderModel sliderModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.model = sliderModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.resume(null, null, this);
    }
}
