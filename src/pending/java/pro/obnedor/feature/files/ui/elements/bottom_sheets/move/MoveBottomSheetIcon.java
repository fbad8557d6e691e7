/*
 * Stateless singleton callback that draws the ic_24_move drawable through a1_2.a. The generic
 * invoke casts and unboxes its arguments, then returns i0_2.a.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.move;

import app.flow.a1_2;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.t_2;

import pro.obnedor.storage.R;

public final class MoveBottomSheetIcon implements pi.e_2 {
    public static final MoveBottomSheetIcon INSTANCE = new MoveBottomSheetIcon();

    public MoveBottomSheetIcon() {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((o_2) p1, ((Number) p2).intValue());
        return i0_2.a;
    }

    public final void invoke(o_2 composer, int changed) {
        t_2 composer2;
        // Skip drawing when nothing changed and the composer can skip.
        if ((changed & 3) == 2 && (composer2 = (t_2) composer).F()) {
            composer2.W();
        } else {
            // Drawn whenever the low two bits of changed are not 2, or F() returns false, with
            // fixed flags 56 and 12.
            a1_2.a(g9.f_2.R(R.drawable.ic_24_move, 0, composer), null, null, 0L, composer, 56, 12);
        }
    }
}
