/*
 * A collector that fails on every value by rethrowing the exception it was built with.
 */
package app.flow2;

import coroutines.Continuation;

public final class ThrowingSuspendAction implements FlowCollector2 {
    public final Throwable exception;

    public ThrowingSuspendAction(Throwable th) {
        this.exception = th;
    }

    @Override
    public final Object resume(Object dataToEmit, Continuation continuation) {
        // The exception is thrown as is and unwrapped, even when it is checked. The outer throw is
        // never reached, because sneakyThrow always throws.
        throw sneakyThrow(this.exception);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
