/*
 * Keeps one owner reference in an atomic holder for a shared-flow subclass.
 */
package app.flow2;

import coroutines.Continuation;
import app.flow3.AbstractSharedFlow;
import app.flow3.FlowKt;
import flowimpl.SelectInstanceImpl;
import java.util.concurrent.atomic.AtomicReference;

public final class OwnerLock extends AbstractSharedFlow {
    public final AtomicReference owner = new AtomicReference(null);

    @Override
    public final Continuation[] allocateSlot(SelectInstanceImpl flow) {
        // Allocating a slot clears the owner and returns the shared empty resume array.
        this.owner.set(null);
        return FlowKt.EMPTY_RESUMES;
    }

    @Override
    public final boolean allowOutOfSlots(SelectInstanceImpl flow) {
        AtomicReference atomicReference = this.owner;
        // Refuses while an owner is set. Otherwise it marks the owner with LockSupport.NONE and
        // allows the call.
        if (atomicReference.get() != null) {
            return false;
        }
        atomicReference.set(LockSupport.NONE);
        return true;
    }
}
