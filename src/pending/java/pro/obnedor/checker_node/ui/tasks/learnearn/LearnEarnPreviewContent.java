/*
 * A composable callback that draws a single box whose height follows the stored width. It fills
 * the box with a two-stop brush from x7.j.f and applies m0.e_2.b(12). The result of y.n_2.r picks
 * one of two colour pairs. If the change mask allows skipping, it emits nothing.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn;

import app.coroutines2.i0_2;

import e0.a2_2;

import e1.t_2;

import z1.d0_2;
import z1.z_2;

public final class LearnEarnPreviewContent implements pi.e_2 {
    public final float $width;

    public LearnEarnPreviewContent(float f) {
        this.$width = f;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        e1.o_2 composer = (e1.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Float end = 1.0F;
        Float start = 0.0F;
        t_2 composerImpl;
        // If the low two bits of the mask equal 2 and F() returns true, only W() runs.
        if ((changed & 3) == 2 && (composerImpl = (t_2) composer).F()) {
            composerImpl.W();
        } else {
            // Height is $width * 9 / 16. For example, a width of 320 gives 180.
            s1.p_2 modifier = a2_2.h(a2_2.f(s1.m_2.b, 1.0F), this.$width * 9 / 16);
            d0_2 rightBrush;
            // Both branches put stops at 0.0 and 1.0 and differ only in the start theme colour and
            // the fixed end colour.
            if (y.n_2.r(composer)) {
                bi.m_2[] stops = new bi.m_2[2];
                long startColor = rn.c_2.c;
                z1.t_2 startValue = new z1.t_2(startColor);
                stops[0] = new bi.m_2(start, startValue);
                long endColor = z_2.c(5197647);
                z1.t_2 endValue = new z1.t_2(endColor);
                stops[1] = new bi.m_2(end, endValue);
                rightBrush = x7.j.f(stops);
            } else {
                bi.m_2[] stops = new bi.m_2[2];
                long startColor = rn.c_2.e;
                z1.t_2 startValue = new z1.t_2(startColor);
                stops[0] = new bi.m_2(start, startValue);
                long endColor = z_2.c(15329769);
                z1.t_2 endValue = new z1.t_2(endColor);
                stops[1] = new bi.m_2(end, endValue);
                rightBrush = x7.j.f(stops);
            }
            e0.p_2.a(y.n_2.e(modifier, rightBrush, m0.e_2.b(12), 4), composer, 0);
        }
        return i0_2.a;
    }
}
