/*
 * Fills a slot passed to v2.a.b. invoke adds the slot's state to the changed bits when the caller
 * left them at zero, then either calls v2.a.b with the stored fields and an a3_2 lambda, or calls
 * impl.W().
 */
package a1;

import app.coroutines2.Unit;
import e1.Composer;
import e1.ComposerImpl;
import pi.Function2;
import pi.Function3;

public final class b3_2 implements Function3 {
    public final String a;
    public final boolean b;
    public final boolean c;
    public final j3.f0_2 d;
    public final c0.i_2 e;
    public final Function2 f;
    public final Function2 g;
    public final w5_2 h;
    public final z1.o0_2 j_2;

    public b3_2(String text, boolean enabled, boolean flag, j3.f0_2 transformation, c0.i_2 source, Function2 firstSlot, Function2 secondSlot, w5_2 style, z1.o0_2 outline) {
        this.a = text;
        this.b = enabled;
        this.c = flag;
        this.d = transformation;
        e = source;
        this.f = firstSlot;
        this.g = secondSlot;
        this.h = style;
        this.j_2 = outline;
    }

    @Override
    public final Object invoke(Object slotArg, Object composerArg, Object changedArg) {
        Function2 slot = (Function2) slotArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With neither bit of mask 6 set, bit 4 is added when impl.i(slot) is true and bit 2
        // otherwise; changed 0 with a true result becomes 4.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).i(slot) ? 4 : 2;
        }
        // This is false only when bits 2 and 16 are set and bit 1 is clear: changed 18 gives
        // false, changed 2 gives true.
        boolean shouldRun = (changed & 0x13) != 18;
        int skipBit = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(skipBit, shouldRun)) {
            v2 defaults = v2.a;
            z1.o0_2 outline = this.j_2;
            c0.i_2 source = e;
            w5_2 style = this.h;
            boolean enabled = this.b;
            m1.e_2 lambda = m1.j.c(-656940872, new a3_2(0, source, style, outline, enabled), impl);
            // Shifts the changed value up three bits and keeps 0x70, so changed 4 becomes 32.
            defaults.b(this.a, slot, enabled, c, d, source, false, null, f, null, g, null, style, null, lambda, impl, changed << 3 & 0x70);
        } else {
            impl.W();
        }
        return Unit.a;
    }
}
