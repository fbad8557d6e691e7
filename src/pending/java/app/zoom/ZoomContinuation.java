/*
 * Continuation for ZoomGestures.detectGestures whose fields carry a dispatcher, a scope, a
 * ScaleState and two callbacks.
 */
package app.zoom;

import n2.l0_2;

public final class ZoomContinuation extends hi.c_2 {
    public Object result;
    public int label;
    public l0_2 dispatcher;
    public n2.l_2 scope;
    public ScaleState state;
    public pi.a_2 block;
    public pi.e_2 action;

    public ZoomContinuation(fi.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the sign bit of label, then re-enters detectGestures with
        // null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return ZoomGestures.detectGestures(null, null, null, this);
    }
}
