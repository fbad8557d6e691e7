package app.flow3;

import app.coroutines.Continuation;
import app.coroutines.CoroutineContextHolder;
import app.coroutines.EmptyContext;

/**
 * A continuation with an empty context that ignores its result.
 */
public final class EmptyContinuation implements Continuation {

    /**
     * Shared instance.
     */
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public CoroutineContextHolder getContext() {
        return EmptyContext.INSTANCE;
    }

    /**
     * Every result, a failure included, is silently discarded.
     */
    @Override
    public void resumeWith(Object obj) {
    }
}
