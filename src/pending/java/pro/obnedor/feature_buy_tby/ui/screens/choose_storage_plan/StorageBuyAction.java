/*
 * Runs one of three view-model actions chosen by mode and returns i0_2.a. Mode 0 passes null to
 * checkoutState.j, mode 1 tracks a GOOGLE_PAY analytics event, and any other mode launches
 * EmitRefreshContinuation through c0_2.z on the scope object k0_2.h gives for the view model.
 */
package pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan;

import app.ui.dispatch.c0_2;

import app.coroutines2.i0_2;

import g5.k0_2;

import app.events.k_2;

import pro.obnedor.storage.data.repository.AnalyticsEventTracker;

public final class StorageBuyAction implements pi.a_2 {
    public final int mode;
    public final StorageBuyViewModel viewModel;

    public StorageBuyAction(StorageBuyViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                StorageBuyViewModel model = this.viewModel;
                model.checkoutState.j(null);
                break;
            case 1:
                StorageBuyViewModel vm = viewModel;
                // Any Throwable from building or tracking the event, or from the launch call
                // below, is caught and dropped, so invoke still returns normally.
                try {
                    im.f_2 event = new im.f_2(k_2.GOOGLE_PAY);
                    ((AnalyticsEventTracker) vm.analytics).trackEvent(event);
                } catch (Throwable e) {
                }
                break;
            default:
                StorageBuyViewModel vm2 = this.viewModel;
                try {
                    c0_2.z(k0_2.h(vm2), null, null, new EmitRefreshContinuation(vm2, null, 0), 3);
                } catch (Throwable e) {
                }
                break;
        }

        return i0_2.a;
    }

    /**
     * Sets mode to 1 whatever Integer is passed, so instances built this way always take the
     * analytics branch.
     */
    public StorageBuyAction(StorageBuyViewModel viewModel, Integer integer) {
        this.mode = 1;
        this.viewModel = viewModel;
    }
}
