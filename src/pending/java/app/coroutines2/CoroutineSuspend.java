/*
 * Holds the COROUTINE_SUSPENDED singleton in a static field.
 */
package app.coroutines2;

import app.coroutines5.CoroutineSingletons;

public abstract class CoroutineSuspend {
    public static final CoroutineSingletons suspended;

    static {
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
