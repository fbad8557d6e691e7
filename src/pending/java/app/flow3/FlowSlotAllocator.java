package app.flow3;

import app.coroutines.Continuation;

/**
 * A slot that an {@link AbstractSharedFlow} can reserve and release.
 */
public abstract class FlowSlotAllocator {

    /**
     * Tries to reserve this slot for the given flow.
     */
    public abstract boolean tryReserve(AbstractSharedFlow flow);

    /**
     * Returns the continuations held for the given flow.
     */
    public abstract Continuation[] reserveSlots(AbstractSharedFlow flow);
}
