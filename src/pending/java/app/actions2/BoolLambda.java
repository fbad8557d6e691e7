/*
 * Two-argument callback that casts its first argument to the composer type, checks that the second
 * is an Integer, and passes the fixed enabled flag with a changed value from u_2.J(1) to
 * AppHelpers.SuccessCheckmark, then returns the shared i0_2.a value.
 */
package app.actions2;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

import app.util.AppHelpers;

public final class BoolLambda implements pi.e_2 {
    public final boolean enabled;

    public BoolLambda(boolean enabled, int unused) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        o_2 composer = (o_2) composerValue;
        ((Integer) changedValue).getClass();
        int changed = u_2.J(1);
        AppHelpers.SuccessCheckmark(enabled, composer, changed);
        return i0_2.a;
    }
}
