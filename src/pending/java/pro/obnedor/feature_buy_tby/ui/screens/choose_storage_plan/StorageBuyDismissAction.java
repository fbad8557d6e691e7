/*
 * Passes the stored int to target.i and returns i0_2.a. Both mode branches make the same call, so
 * mode does not change the result.
 */
package pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan;

import app.coroutines2.i0_2;

import e1.i1_2;

public final class StorageBuyDismissAction implements pi.a_2 {

    public final i1_2 target;
    public final int value;
    public final int mode;

    public StorageBuyDismissAction(int value, i1_2 target, int mode) {
        this.mode = mode;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.target.i(value);
                break;
            default:
                this.target.i(value);
                break;
        }
        return i0_2.a;
    }
}
