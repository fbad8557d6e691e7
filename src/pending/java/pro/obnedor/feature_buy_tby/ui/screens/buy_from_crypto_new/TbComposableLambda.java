/*
 * A singleton two-argument function that either calls c3_2.r with the label "TB" and the composer
 * or calls W on the composer, then returns i0_2.a.
 */
package pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new;

import app.coroutines2.i0_2;

import com.google.android.gms.internal.measurement.c3_2;

import e1.o_2;
import e1.t_2;

public final class TbComposableLambda implements pi.e_2 {

    public static final TbComposableLambda INSTANCE = new TbComposableLambda();

    @Override
    public final Object invoke(Object object, Object object2) {
        o_2 composer = (o_2) object;
        String label = "TB";
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) object2).intValue() & 3) != 2 || !((t_2) composer).F()) {
            // For example, flags 2 with F() returning true take the else branch, while flags 0 or
            // 3 always reach this call.
            c3_2.r(label, null, null, 0L, 0, null, null, composer, 6, 126);
        } else {
            ((t_2) composer).W();
        }

        return i0_2.a;
    }
}
