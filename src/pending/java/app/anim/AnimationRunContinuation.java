/*
 * Continuation for AnimationRunner.runAnimation. On resume it stores the result, sets the sign bit
 * of label and calls runAnimation again with itself, so runAnimation can read the stored result
 * and label.
 */
package app.anim;

import app.coroutines3.ContinuationImpl;

public final class AnimationRunContinuation extends ContinuationImpl {

    public Object state;
    public Object result;
    public final AnimationRunner owner;
    public int label;

    public AnimationRunContinuation(AnimationRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AnimationRunner.runAnimation(this.owner, this);
    }
}
