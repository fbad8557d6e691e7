/*
 * Deferred composable call, run as a pi.e_2, that renders AppUtils.ValueDialog with the kept
 * amount and dismiss callback, passing u_2.J(1) as its last argument and returning i0_2.a.
 */
package app.wallet.ui;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

import support.AppUtils;

public final class DeferredUpdate implements pi.e_2 {
    public final double amount;
    public final pi.a_2 onDismiss;

    public DeferredUpdate(final double amount, final pi.a_2 onDismiss, final int flags) {
        super();
        this.amount = amount;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final o_2 composer = (o_2) o;
        final int n2 = u_2.J(1);
        AppUtils.ValueDialog(this.amount, this.onDismiss, composer, n2);
        return i0_2.a;
    }
}
