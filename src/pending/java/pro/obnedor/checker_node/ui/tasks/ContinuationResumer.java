/*
 * Turns a one-argument callback into a resume of a cancellable continuation with the Boolean it
 * receives, then returns the unit object.
 */
package pro.obnedor.checker_node.ui.tasks;

import app.coroutines2.UnitObject;

import coroutines.CancellableContinuation;

import functions.Function1;

public final class ContinuationResumer implements Function1 {
    public final CancellableContinuation continuation;
    public final int variant;

    public ContinuationResumer(CancellableContinuation continuation, int variant) {
        this.variant = variant;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object value) {
        // Both branches do the same work, so the variant does not change the result; a non-Boolean
        // value fails the cast before resuming.
        switch (this.variant) {
            case 0:
                this.continuation.resumeWith((Boolean) value);
                return UnitObject.INSTANCE;
            default:
                this.continuation.resumeWith((Boolean) value);
                return UnitObject.INSTANCE;
        }
    }
}
