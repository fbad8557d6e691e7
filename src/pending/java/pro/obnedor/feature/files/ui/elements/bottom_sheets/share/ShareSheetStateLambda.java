/*
 * invoke() calls one of two sj.d_2 functions with the stored ShareLoadedState, onEvent and
 * composer. It calls sj.d_2.o for index 0 and sj.d_2.h for any other index. Before either call it
 * ORs 1 into the stored flags and passes the result through e1.u_2.J.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share;

public final class ShareSheetStateLambda implements pi.e_2 {
    // Selects which share sheet composable is rendered
    public final int index;
    public final ShareLoadedState model;
    public final pi.c_2 onEvent;
    /**
     * Stored unchanged; the low bit is ORed in only at call time. For example, flags 6 becomes 7,
     * and flags 7 stays 7.
     */
    public final int flags;

    public ShareSheetStateLambda(ShareLoadedState model, pi.c_2 onEvent, int flags, int index) {
        this.index = index;
        this.model = model;
        this.onEvent = onEvent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object intValue) {
        // A first argument of another type fails here with ClassCastException before either branch
        // runs; the second argument is never read.
        e1.o_2 composer = (e1.o_2) composerValue;
        switch (index) {
            case 0:
                {
                    int changedFlags = e1.u_2.J(this.flags | 1);
                    sj.d_2.o(this.model, this.onEvent, composer, changedFlags);
                    break;
                }
            default:
                {
                    int changedFlags = e1.u_2.J(this.flags | 1);
                    sj.d_2.h(this.model, this.onEvent, composer, changedFlags);
                    break;
                }
        }
        return bi.i0_2.a;
    }
}
