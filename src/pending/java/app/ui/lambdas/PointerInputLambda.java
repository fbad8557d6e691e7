/*
 * Implements Compose's PointerInputEventHandler by wrapping the pointer scope and the captured
 * Action in a SuspendedActionLambda. It runs that through aj.c0_2.k with the caller's
 * continuation. The two kinds differ only in the last number given to SuspendedActionLambda, 0 or
 * 1.
 */
package app.ui.lambdas;

import app.flow.Action;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputLambda implements PointerInputEventHandler {
    public final int kind;
    public final Action state;

    public PointerInputLambda(Action state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(n2.y_2 scope, fi.d_2 continuation) {
        switch (this.kind) {
            case 0: {
                Object result = aj.c0_2.k(
                        new SuspendedActionLambda(
                                scope,
                                this.state,
                                null,
                                0
                        ),
                        continuation
                );
                // A COROUTINE_SUSPENDED result is passed back as is so the caller suspends; any
                // other result is replaced by bi.i0_2.a.
                return result != gi.a_2.COROUTINE_SUSPENDED ? bi.i0_2.a : result;
            }
            default: {
                Object result = aj.c0_2.k(
                        new SuspendedActionLambda(
                                scope,
                                this.state,
                                null,
                                1
                        ),
                        continuation
                );
                return result != gi.a_2.COROUTINE_SUSPENDED ? bi.i0_2.a : result;
            }
        }
    }
}
