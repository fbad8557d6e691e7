/*
 * Stores two long values and, each time it is invoked with a composer object, passes them to a_2.C
 * along with a value from u_2.J(1).
 */
package pro.obnedor.feature.profile.ui.screens.gas_transfer;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

public final class GasTransferAmountCollector implements pi.e_2 {
    public final long firstValue;

    public final long secondValue;

    /**
     * The leading int argument is not stored; only the two longs are kept.
     */
    public GasTransferAmountCollector(int i, long j, long j2) {
        this.firstValue = j;
        this.secondValue = j2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = u_2.J(1);
        android.support.v4.media.session.a_2.C(this.firstValue, this.secondValue, composer, changed);
        return i0_2.a;
    }
}
