/*
 * A two-argument callable holding a string and two ints, with kind chosen by the constructor. Kind
 * 0 forwards all three to ab.m_2.w with u_2.J(3073). Kind 1 passes text and value to p5.c_2.b and
 * folds changed into the J call.
 */
package pro.obnedor.feature.profile.ui.screens.erasure_profile;

import app.coroutines2.i0_2;

import e1.u_2;

public final class ErasureTextInvoker implements pi.e_2 {
    public final int kind;
    public final String text;
    public final int value;
    public final int changed;

    public ErasureTextInvoker(String text, int value, int changed) {
        kind = 1;
        this.text = text;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        e1.o_2 composer = (e1.o_2) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0:
                {
                    int flags = u_2.J(3073);
                    ab.m_2.w(text, this.value, changed, composer, flags);
                    break;
                }
            default:
                {
                    // Setting bit 0 means changed 4 becomes 5 before J.
                    int flags = u_2.J(changed | 1);
                    p5.c_2.b(text, this.value, composer, flags);
                    break;
                }
        }
        return i0_2.a;
    }

    /**
     * The extra int only selects this overload, which sets kind 0; its value is not kept.
     */
    public ErasureTextInvoker(String text, int value, int changed, int marker) {
        kind = 0;
        this.text = text;
        this.value = value;
        this.changed = changed;
    }
}
