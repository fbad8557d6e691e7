package dataload;

import app.continuation.Continuation;
import app.continuation.impl.SuspendLambda2;
import app.coroutines2.UnitObject;
import app.coroutines5.CoroutineSingletons;
import app.functions.Function3;
import app.results.CoroutineResultHelper;

/**
 * Suspend lambda that adds an int to a long.
 */
public final class LongIntSumLambda extends SuspendLambda2 implements Function3 {
    /**
     * Each call copies the arguments onto a fresh instance bound to the given continuation and
     * runs it immediately.
     */
    public long l1;
    public int i1;
 
    public LongIntSumLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        long l1 = ((Number) p1).longValue();
        int i1 = ((Number) p2).intValue();
        Continuation c = (Continuation) p3;
        LongIntSumLambda d2 = new LongIntSumLambda(3, c);
        d2.l1 = l1;
        d2.i1 = i1;
        return d2.invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultHelper.throwOnFailure(result);

        long a = l1;
        int b = i1;
        // The int is widened before adding, so only the long can overflow. Long.MAX_VALUE plus 1
        // wraps to Long.MIN_VALUE.
        long sum = a + (long) b;

        return Long.valueOf(sum);
    }
}
