/*
 * Replays one c3_2.p call with a stored state, two colors and two handlers, passing along the
 * composer given to invoke().
 */
package app.storage.sheet;

import app.coroutines2.i0_2;

import com.google.android.gms.internal.measurement.c3_2;

import e1.b1_2;
import e1.o_2;
import e1.u_2;

import pi.e_2;

public final class TextStyleComposable implements e_2 {

    public final b1_2 state;
    public final long primaryColor;
    public final long secondaryColor;
    public final pi.a_2 onConfirm;
    public final pi.a_2 onDismiss;

    /**
     * The two color longs share a type, so swapping primary and secondary at the call site would
     * still compile yet hand them to c3_2.p in the wrong order.
     */
    public TextStyleComposable(b1_2 state, long primaryColor, long secondaryColor, pi.a_2 onConfirm, pi.a_2 onDismiss, int changed) {
        this.state = state;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        b1_2 currentState = this.state;
        // Always passes u_2.J(1), the same on every call.
        int updatedChanged = u_2.J(1);
        c3_2.p(currentState, this.primaryColor, this.secondaryColor, this.onConfirm, this.onDismiss, composer, updatedChanged);
        return i0_2.a;
    }
}
