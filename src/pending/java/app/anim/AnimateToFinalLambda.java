/*
 * Suspend lambda that drives an AnimatedFloat to a captured target and publishes the result.
 * invoke makes a fresh copy bound to the given continuation through create, then runs
 * invokeSuspend at once. invokeSuspend rethrows a failed result, prepares the state, runs
 * animateTo and writes the value it returns into both the holder state and the value state.
 */
package app.anim;

import app.coroutines2.UnitObject;
import app.coroutines3.SuspendLambda2;
import app.coroutines4.Continuation;
import app.coroutines5.CoroutineSingletons;
import app.result.CoroutineResultHelper;

import kotlin.jvm.functions.Function1;

public final class AnimateToFinalLambda extends SuspendLambda2 implements Function1 {

    public final AnimatedFloat state;
    public final Object target;

    public AnimateToFinalLambda(AnimatedFloat state, Object target,
                         Continuation completion) {
        super(1, completion);
        this.state = state;
        this.target = target;
    }

    public Continuation create(Continuation completion) {
        return new AnimateToFinalLambda(this.state, this.target, completion);
    }

    public Object invoke(Object completion) {
        return ((AnimateToFinalLambda) create((Continuation) completion)).invokeSuspend(UnitObject.INSTANCE);
    }

    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultHelper.throwOnFailure(result);
        AnimatedFloat state = this.state;
        AnimatedFloat.prepare(state);
        // The two writes below keep the holder state and the value state in step with what
        // animateTo returned.
        Object target = state.animateTo(this.target);
        state.holder.state.setValue(target);
        state.valueState.setValue(target);
        return UnitObject.INSTANCE;
    }
}
