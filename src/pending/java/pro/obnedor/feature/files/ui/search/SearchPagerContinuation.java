/*
 * Continuation for a d1_2 collector. On resume it saves the value in result and sets label's sign
 * bit, so 0 becomes Integer.MIN_VALUE, then calls owner.a(null, this).
 */
package pro.obnedor.feature.files.ui.search;

import app.flow.d1_2;

public final class SearchPagerContinuation extends hi.c_2 {
    public final d1_2 owner;

    public Object result;
    public int label;

    public SearchPagerContinuation(d1_2 machineCollector, fi.d_2 continuation) {
        super(continuation);
        this.owner = machineCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        this.label |= Integer.MIN_VALUE;

        return owner.a(null, this);
    }
}
