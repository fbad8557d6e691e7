/*
 * On resume, invokeSuspend stores the incoming value in result and sets label's top bit, so label
 * 1 becomes -2147483647. It then calls owner.a(null, this).
 */
package pro.obnedor.feature.files.ui.search;

public final class SearchCollectContinuation extends hi.c_2 {
    public final dj.f_2 owner;

    public Object result;
    public int label;

    public SearchCollectContinuation(dj.f_2 coroutineSwitch, fi.d_2 continuation) {
        super(continuation);
        this.owner = coroutineSwitch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        this.label |= Integer.MIN_VALUE;

        return owner.a(null, this);
    }
}
