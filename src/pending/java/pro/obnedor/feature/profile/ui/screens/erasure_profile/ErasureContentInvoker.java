/*
 * A two-argument callable with two modes fixed by the constructor. An ErasureProfileItem target
 * sets kind 0 and forwards the item, the changed value and the long to ab.m_2.E with u_2.J(1). An
 * x1_2 target sets kind 1 and forwards the target and long to db.f_2.F, with changed folded into
 * the J call.
 */
package pro.obnedor.feature.profile.ui.screens.erasure_profile;

import app.coroutines2.i0_2;

import e0.x1_2;

import e1.u_2;

public final class ErasureContentInvoker implements pi.e_2 {
    public final int kind;
    public final Object target;
    public final int changed;
    public final long value;

    public ErasureContentInvoker(int changed, int mask, long value, ErasureProfileItem item) {
        kind = 0;
        this.target = item;
        this.changed = changed;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    ErasureProfileItem item = (ErasureProfileItem) this.target;
                    e1.o_2 composer = (e1.o_2) o;
                    ((Integer) o1).getClass();
                    int flags = u_2.J(1);
                    ab.m_2.E(item, this.changed, value, composer, flags);
                    break;
                }
            default:
                {
                    x1_2 scope = (x1_2) this.target;
                    e1.o_2 composer = (e1.o_2) o;
                    ((Integer) o1).intValue();
                    // Setting bit 0 before J means changed 6 becomes 7, while in kind 0 changed
                    // travels as a plain argument instead.
                    int flags = u_2.J(this.changed | 1);
                    db.f_2.F(scope, value, composer, flags);
                    break;
                }
        }
        return i0_2.a;
    }

    public ErasureContentInvoker(x1_2 target, long value, int changed) {
        kind = 1;
        this.target = target;
        this.value = value;
        this.changed = changed;
    }
}
