/*
 * A named suspend call that takes a name, a one-argument function and the continuation to resume.
 */
package coroutines.flow;

public interface SuspendCallable {

    Object invoke(String name, functions.Function1 callable,
        continuations.ContinuationImpl continuation);
}
