/*
 * Implements a three-argument suspend function over two longs whose behaviour is chosen by the
 * code given at construction. invoke copies the two unboxed arguments into a new instance carrying
 * the same code and the given continuation, then runs invokeSuspend on it at once. That call
 * either packs the values into a Pair or returns their sum, and neither path suspends.
 */
package dataload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

/**
 * Suspend lambda over two longs: variant 0 pairs them, any other variant sums them.
 */
public final class LongPairLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public long l1;
    public long l2;
    /**
     * Set from the constructor's third argument, while the first argument goes to the superclass;
     * 0 selects the Pair, any other value selects the sum.
     */
    public final int variant;

    public LongPairLambda(int variant, Continuation continuation, int code) {
        super(variant, continuation);
        this.variant = code;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
            {
                long l1 = ((Number) p1).longValue();
                long l2 = ((Number) p2).longValue();
                Continuation c = (Continuation) p3;
                // Each branch creates its copy with arity 3 and the code matching the branch, so
                // the copy takes the same branch in invokeSuspend.
                LongPairLambda d2 = new LongPairLambda(3, c, 0);
                d2.l1 = l1;
                d2.l2 = l2;
                return d2.invokeSuspend(Unit.INSTANCE);
            }

            default:
            {
                long l1 = ((Number) p1).longValue();
                long l2 = ((Number) p2).longValue();
                Continuation c = (Continuation) p3;
                LongPairLambda d2 = new LongPairLambda(3, c, 1);
                d2.l1 = l1;
                d2.l2 = l2;
                return d2.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
            {
                CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed resume value before building the result.
                ResultKt.throwOnFailure(result);
                long l1 = this.l1;
                long l2 = this.l2;
                Long box1 = Long.valueOf(l1);
                Long box2 = Long.valueOf(l2);
                // Both values are boxed so the Pair holds Long objects, for example inputs 3 and 4
                // give Pair(3L, 4L).
                return new Pair(box1, box2);
            }

            default:
            {
                CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Plain long addition, for example 10 and 32 give 42; overflow wraps.
                long sum = l1 + l2;
                return Long.valueOf(sum);
            }
        }
    }
}
