/*
 * Holds a modifier, colour, width and height, and when invoked with a composer draws
 * ButtonsKt.Divider with exactly those values.
 */
package app.coroutines4;

import app.coroutines2.i0_2;

import buttons.ButtonsKt;

import e1.o_2;
import e1.u_2;

import s1.p_2;

public final class FixedArgsLambda implements pi.e_2 {
    public final p_2 modifier;
    public final long color;
    public final float width;
    public final float height;

    public FixedArgsLambda(p_2 arg0, long arg1, float arg2, float arg3, int arg4) {
        this.modifier = arg0;
        this.color = arg1;
        this.width = arg2;
        this.height = arg3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o_2 composer = (o_2) p1;
        ((Integer) p2).getClass();
        int changed = u_2.J(1);
        ButtonsKt.Divider(modifier, color, this.width, height, composer, changed);
        return i0_2.a;
    }
}
