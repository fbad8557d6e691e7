/*
 * A two-argument callable holding one float. Kind 0 forwards it to ab.m_2.C with u_2.J(1), and any
 * other kind sends it to db.f_2.u with u_2.J(7).
 */
package pro.obnedor.feature.profile.ui.screens.erasure_profile;

import app.coroutines2.i0_2;

import e1.u_2;

public final class ErasureSliderInvoker implements pi.e_2 {
    public final int kind;
    public final float value;

    public ErasureSliderInvoker(float value, int mask, int kind) {
        this.kind = kind;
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
                    ab.m_2.C(value, composer, flags);
                    break;
                }
            default:
                {
                    int flags = u_2.J(7);
                    db.f_2.u(value, composer, flags);
                    break;
                }
        }
        return i0_2.a;
    }
}
