/*
 * Implements a three-argument suspend function that widens an int and adds it to a long, returning
 * the boxed sum without ever suspending.
 */
package dataload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

/**
 * Suspend lambda that adds an int to a long.
 */
public final class LongIntSumLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public long l1;
    public int i1;
 
    public LongIntSumLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Unboxes through Number, so any numeric box is accepted, then builds a fresh instance
        // that carries both values with the third argument as its continuation; the receiving
        // instance is not changed.
        long l1 = ((Number) p1).longValue();
        int i1 = ((Number) p2).intValue();
        Continuation c = (Continuation) p3;
        LongIntSumLambda d2 = new LongIntSumLambda(3, c);
        d2.l1 = l1;
        d2.i1 = i1;
        return d2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows first if the resume value carries a failure, before any arithmetic runs.
        ResultKt.throwOnFailure(result);

        long a = l1;
        int b = i1;
        // Widening b keeps the addition in long, for example l1 = 5000000000 and i1 = 7 give
        // 5000000007; overflow past Long.MAX_VALUE wraps as Java long arithmetic does.
        long sum = a + (long) b;

        return Long.valueOf(sum);
    }
}
