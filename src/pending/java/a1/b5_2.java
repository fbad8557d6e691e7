/*
 * Holds the eleven arguments of one l5_2.b call so that it can be replayed. invoke passes them
 * back in the same order with the composer it receives, the changed value k with its low bit set
 * through e1.u_2.J, and l unchanged.
 */
package a1;

import app.coroutines2.Unit;
import e1.Composer;
import pi.Function0;
import pi.Function1;
import pi.Function2;
import s1.Modifier;

public final class b5_2 implements Function2 {
    public final float a;
    public final Function1 b;
    public final Modifier c;
    public final boolean d;
    public final ui.d_2 e;
    public final int f;
    public final Function0 g;
    public final p4_2 h;
    public final c0.i_2 j;
    public final int k;
    public final int l;

    public b5_2(float value, Function1 handler, Modifier modifier, boolean enabled, ui.d_2 range, int steps, Function0 action, p4_2 style, c0.i_2 source, int changed, int defaults) {
        a = value;
        this.b = handler;
        c = modifier;
        d = enabled;
        this.e = range;
        this.f = steps;
        this.g = action;
        this.h = style;
        this.j = source;
        this.k = changed;
        this.l = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example, k = 8 reaches J as 9, and k = 9 stays 9.
        int changed = e1.u_2.J(k | 1);
        l5_2.b(a, b, c, d, e, f, g, h, j, composer, changed, l);
        return Unit.a;
    }
}
