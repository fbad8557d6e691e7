/*
 * Holds the thirteen arguments of one f6_2.a call and replays them in constructor order with the
 * composer that invoke receives. There are two changed ints: m gets its low bit set before
 * e1.u_2.J, while n goes to J as stored.
 */
package a1;

import app.coroutines2.Unit;
import e1.Composer;
import pi.Function1;
import pi.Function2;
import s1.Modifier;

public final class b6_2 implements Function2 {
    public final j3.w_2 a;
    public final Function1 b;
    public final Modifier c;
    public final boolean d;
    public final e3.p0_2 e;
    public final j3.f0_2 f;
    public final n0.v0_2 g;
    public final boolean h;
    public final int j;
    public final z1.o0_2 k;
    public final w5_2 l;
    public final int m;
    public final int n;

    public b6_2(j3.w_2 value, Function1 handler, Modifier modifier, boolean enabled, e3.p0_2 textStyle, j3.f0_2 transformation, n0.v0_2 options, boolean flag, int lines, z1.o0_2 outline,
            w5_2 style, int changed, int changedHigh) {
        n0.u0_2 defaultValue = n0.u0_2.g;
        this.a = value;
        this.b = handler;
        c = modifier;
        this.d = enabled;
        this.e = textStyle;
        this.f = transformation;
        this.g = options;
        this.h = flag;
        this.j = lines;
        this.k = outline;
        this.l = style;
        this.m = changed;
        this.n = changedHigh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n0.u0_2 defaultValue = n0.u0_2.g;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = e1.u_2.J(m | 1);
        // n is not OR-ed with 1, so n = 0 reaches J as 0, while m = 0 reaches it as 1.
        int changedHigh = e1.u_2.J(n);
        f6_2.a(a, b, c, d, e, f, this.g, h, j, k, l, composer, changed, changedHigh);
        return Unit.a;
    }
}
