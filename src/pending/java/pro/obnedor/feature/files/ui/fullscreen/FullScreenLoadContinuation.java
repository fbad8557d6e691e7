/*
 * Stores resume state for m0_2.a: the result, a step label, saved source, state and items, plus
 * the source instance to call again.
 */
package pro.obnedor.feature.files.ui.fullscreen;

import app.flow.m0_2;

import java.util.List;

public final class FullScreenLoadContinuation extends hi.ContinuationImpl {
    public Object result;
    public int label;
    public m0_2 savedSource;
    public dj.n_2 state;
    public List items;
    public final m0_2 source;

    public FullScreenLoadContinuation(m0_2 source, fi.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low label bits, then calls a again with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.source.a(null, this);
    }
}
