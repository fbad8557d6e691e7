/*
 * Two-argument callback that calls one of four UI functions with a stored size, color and
 * modifier. The variant fixed at construction picks the target. The first argument is the
 * composer, and the second is cast to Integer but its value is not used. Every branch returns
 * i0_2.a.
 */
package app.scheduler;

import app.share.ShareHelper;

import app.ui.AppUtils;
import app.ui.color.ColorBoxKt;
import app.ui.glow.GlowImageKt;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

import pi.e_2;

import s1.p_2;

public final class ScheduledInvoker implements e_2 {
    public final int variant;
    public final p_2 modifier;
    public final long color;
    public final float size;

    /**
     * Always builds variant 0 and ignores flags.
     */
    public ScheduledInvoker(p_2 modifier, float size, long color, int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.size = size;
        this.color = color;
    }

    /**
     * Lets the caller choose the variant, and flags is again ignored.
     */
    public ScheduledInvoker(float size, int flags, int variant, long color, p_2 modifier) {
        this.variant = variant;
        this.modifier = modifier;
        this.color = color;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0: {
                o_2 composer = (o_2) obj;
                ((Integer) changed).intValue();
                // Variant 0 alone passes 7 to u_2.J, while the other branches pass 1.
                AppUtils.GradientBackground(this.size, u_2.J(7), this.color, composer, this.modifier);
                return i0_2.a;
            }
            case 1: {
                o_2 composer = (o_2) obj;
                ((Integer) changed).intValue();
                GlowImageKt.GlowImage(this.size, u_2.J(1), this.color, composer, this.modifier);
                return i0_2.a;
            }
            case 2: {
                o_2 composer = (o_2) obj;
                ((Integer) changed).intValue();
                ColorBoxKt.ColorBox(this.size, u_2.J(1), this.color, composer, this.modifier);
                return i0_2.a;
            }
            default: {
                o_2 composer = (o_2) obj;
                ((Integer) changed).intValue();
                ShareHelper.gradientBackground(this.size, u_2.J(1), this.color, composer, this.modifier);
                return i0_2.a;
            }
        }
    }
}
