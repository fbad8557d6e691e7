/*
 * Extends SuspendCallable with an await call and a scoped block runner.
 */
package coroutines.flow;

public interface CoroutineService
    extends SuspendCallable {

    Object awaitResult(continuations.SuspendLambda2 block);

    Object runBlock(FlowScope scope, functions.Function2 block,
        continuations.SuspendLambda2 suspendLambda2);
}
