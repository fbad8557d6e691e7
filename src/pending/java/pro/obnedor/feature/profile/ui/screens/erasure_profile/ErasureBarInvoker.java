/*
 * A two-argument callable that casts its first argument to e1.o_2 and passes the stored item and
 * value to ab.m_2.x when kind is 0, and to ab.m_2.s for any other kind, each with u_2.J(1).
 */
package pro.obnedor.feature.profile.ui.screens.erasure_profile;

import app.coroutines2.i0_2;

import e1.u_2;

public final class ErasureBarInvoker implements pi.e_2 {
    public final int kind;
    public final ErasureProfileItem item;
    public final long value;

    public ErasureBarInvoker(int mask, int kind, long value, ErasureProfileItem item) {
        this.kind = kind;
        this.item = item;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        e1.o_2 composer = (e1.o_2) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0:
                {
                    int flags = u_2.J(1);
                    ab.m_2.x(item, this.value, composer, flags);
                    break;
                }
            default:
                {
                    int flags = u_2.J(1);
                    ab.m_2.s(item, this.value, composer, flags);
                    break;
                }
        }
        return i0_2.a;
    }
}
