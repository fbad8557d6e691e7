/*
 * A two-argument callback that takes a composer and forwards the stored modifier, lambda, changed
 * mask and flags to one of five rendering functions. Variants 0 to 3 select fixed targets, and any
 * other value selects the zo.c_2 one. Every branch passes the same arguments in the same order and
 * returns i0_2.a.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere;

import app.coroutines2.i0_2;

import app.shared3.f0_2;

public final class EverywhereTaskContentSwitch implements pi.e_2 {
    // Selects which composable this shared lambda renders.
    public final int variant;
    public final s1.p_2 modifier;
    public final pi.a_2 lambda;
    public final int changed;
    public final int flags;

    public EverywhereTaskContentSwitch(s1.p_2 modifier, pi.a_2 lambda, int changed, int flags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.lambda = lambda;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        e1.o_2 composer = (e1.o_2) composerArg;
        ((Number) changedArg).intValue();
        switch (variant) {
            case 0:
                // Each branch sets bit 0 of the stored mask before e1.u_2.J. For example, a
                // changed value of 4 becomes 5, while 5 stays 5.
                u9.g_2.b(e1.u_2.J(this.changed | 1), this.flags, composer, this.lambda, modifier);
                break;
            case 1:
                ua.g_2.a(e1.u_2.J(this.changed | 1), this.flags, composer, this.lambda, modifier);
                break;
            case 2:
                ua.i_2.c(e1.u_2.J(this.changed | 1), this.flags, composer, this.lambda, modifier);
                break;
            case 3:
                f0_2.b(e1.u_2.J(this.changed | 1), this.flags, composer, this.lambda, modifier);
                break;
            default:
                zo.c_2.b(e1.u_2.J(this.changed | 1), this.flags, composer, this.lambda, modifier);
                break;
        }
        return i0_2.a;
    }
}
