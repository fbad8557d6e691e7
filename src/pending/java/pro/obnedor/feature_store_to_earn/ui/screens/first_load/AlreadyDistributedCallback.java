/*
 * Callback that writes each emitted Double into one state holder of an AlreadyDistributedViewModel
 * through k(null, value). The kind fixed at construction picks the target: 0 updates
 * distributedAmount, and any other value updates pendingAmount. Both paths return i0_2.a.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.first_load;

import app.coroutines2.i0_2;

import app.flow2.n_2;
import app.flow2.t1_2;

public final class AlreadyDistributedCallback implements n_2 {
    public final int kind;
    public final AlreadyDistributedViewModel viewModel;

    public AlreadyDistributedCallback(AlreadyDistributedViewModel alreadyDistributedViewModel, int i) {
        this.kind = i;
        this.viewModel = alreadyDistributedViewModel;
    }

    @Override
    public final Object a(Object obj, fi.d_2 continuation) {
        switch (this.kind) {
            case 0: {
                Double value = (Double) obj;
                t1_2 state = this.viewModel.distributedAmount;
                // A null emission is stored as 0.0, so the state always gets a number; 1.25 stays
                // 1.25.
                double amount = value != null ? value.doubleValue() : 0.0d;
                Double boxed = new Double(amount);
                state.k(null, boxed);
                return i0_2.a;
            }
            default: {
                Double value = (Double) obj;
                t1_2 state = this.viewModel.pendingAmount;
                double amount = value != null ? value.doubleValue() : 0.0d;
                Double boxed = new Double(amount);
                state.k(null, boxed);
                return i0_2.a;
            }
        }
    }
}
