/*
 * Handles a plan click for the stored amount according to mode. Mode 0 calls startPayment. Any
 * other mode tracks a CRYPTO analytics event, passes the context and the getPaymentUrl result to
 * ne.b_2.M, then passes a value read from the account service to paymentCheckService.b.
 */
package pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan;

import app.coroutines2.i0_2;

import app.events.k_2;

import pro.obnedor.storage.data.repository.AnalyticsEventTracker;

public final class StorageBuyClickAction implements pi.a_2 {
    public final int mode;

    public final StorageBuyViewModel viewModel;

    public final Integer amount;

    public StorageBuyClickAction(StorageBuyViewModel viewModel, Integer amount, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        StorageBuyViewModel model;
        int gbAmount;
        switch (mode) {
            case 0:
                // Unboxing amount throws NullPointerException when it is null, and in mode 0 that
                // happens outside any try block.
                gbAmount = this.amount;
                model = this.viewModel;
                model.startPayment(gbAmount);
                break;

            default:
                model = this.viewModel;
                gbAmount = this.amount;
                // The three steps run in order inside one try block. A Throwable at any step skips
                // the steps after it and is dropped.
                try {
                    im.f_2 event = new im.f_2(k_2.CRYPTO);
                    ((AnalyticsEventTracker) model.analytics).trackEvent(event);
                    ne.b_2.M(model.context, model.getPaymentUrl(gbAmount));
                    model.paymentCheckService.b(((rp.c_2) model.accountService).b().a);
                } catch (Throwable e) {
                }
                break;
        }
        return i0_2.a;
    }
}
