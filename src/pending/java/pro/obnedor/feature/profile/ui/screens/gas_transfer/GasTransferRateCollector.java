/*
 * Stores a rate, an onClick callback and a GasTransferViewModel, and on each invoke forwards all
 * three with the composer object and a value from u_2.J(1) to a_2.u.
 */
package pro.obnedor.feature.profile.ui.screens.gas_transfer;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

public final class GasTransferRateCollector implements pi.e_2 {
    public final double rate;

    public final pi.a_2 onClick;

    public final GasTransferViewModel viewModel;

    /**
     * The trailing int is discarded; the view model reference is kept for every later invoke.
     */
    public GasTransferRateCollector(double d, pi.a_2 function0, GasTransferViewModel gasTransferViewModel, int i) {
        this.rate = d;
        this.onClick = function0;
        this.viewModel = gasTransferViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = u_2.J(1);
        android.support.v4.media.session.a_2.u(this.rate, this.onClick, this.viewModel, composer, changed);
        return i0_2.a;
    }
}
