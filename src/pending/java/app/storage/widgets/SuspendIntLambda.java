/*
 * A four-argument callable that takes a nullable Integer, two ints and a continuation, and returns
 * an Integer. Each invoke builds a fresh instance, stores the three values in its fields and runs
 * invokeSuspend at once. Calls therefore never share state, and the result is computed without
 * suspending.
 */
package app.storage.widgets;

import suspending.SuspendLambda2;

import app.coroutines2.UnitObject;

import functions.QuadFunction;

import coroutines.Continuation;

import app.coroutines5.CoroutineSingletons;

import app.support.CoroutineResultHelper;

public final class SuspendIntLambda extends SuspendLambda2 implements QuadFunction {
    /**
     * When this is null, the result falls back to third.
     */
    public Integer first;
    public int second;
    public int third;

    public SuspendIntLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Integer first = (Integer) p1;
        int second = ((Number) p2).intValue();
        int third = ((Number) p3).intValue();
        Continuation continuation = (Continuation) p4;
        SuspendIntLambda lambda = new SuspendIntLambda(4, continuation);
        lambda.first = first;
        lambda.second = second;
        lambda.third = third;
        // The body runs directly with Unit as the resume value, right after the fields are filled.
        return lambda.invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultHelper.checkResult($result);
        Number first = (Number) this.first;
        int previousY = this.second;
        int duration = this.third;
        // If first is present, the result is second minus first; otherwise it is third. For
        // example, first 10 and second 25 give 15, while a null first with third 7 gives 7.
        int i = first != null ? previousY - first.intValue() : duration;
        return new Integer(i);
    }
}
