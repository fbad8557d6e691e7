/*
 * Replays one of four i3_2 calls, chosen by kind, each given the same modifier, colors, enabled
 * flag and click handler plus the composer passed to invoke().
 */
package app.storage.selection;

import app.coroutines2.i0_2;

import com.google.android.gms.internal.measurement.i3_2;

import e1.o_2;
import e1.u_2;

import pi.e_2;

import s1.p_2;

public final class ModeComposable implements e_2 {

    public final int kind;
    public final p_2 modifier;
    public final ActionItemColors colors;
    public final boolean enabled;
    public final pi.a_2 onClick;
    public final int defaultFlags;

    /**
     * Kind is the last parameter, after the two flag values.
     */
    public ModeComposable(p_2 modifier, ActionItemColors colors, boolean enabled, pi.a_2 onClick, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.onClick = onClick;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0, 1 and 2 map to i3_2.k, i3_2.j and i3_2.q; every other value, negatives
        // included, reaches i3_2.i.
        switch (this.kind) {
            case 0:
                o_2 composer = (o_2) obj;
                ((Number) obj2).intValue();
                // Unlike FullscreenComposable, every branch passes the fixed u_2.J(1) rather than
                // a stored change mask, while defaultFlags goes through unchanged as the final
                // argument.
                i3_2.k(this.modifier, this.colors, this.enabled, this.onClick, composer, u_2.J(1), this.defaultFlags);
                return i0_2.a;
            case 1:
                o_2 composer2 = (o_2) obj;
                ((Number) obj2).intValue();
                i3_2.j(this.modifier, this.colors, this.enabled, this.onClick, composer2, u_2.J(1), this.defaultFlags);
                return i0_2.a;
            case 2:
                o_2 composer3 = (o_2) obj;
                ((Number) obj2).intValue();
                i3_2.q(this.modifier, this.colors, this.enabled, this.onClick, composer3, u_2.J(1), this.defaultFlags);
                return i0_2.a;
            default:
                o_2 composer4 = (o_2) obj;
                ((Number) obj2).intValue();
                i3_2.i(this.modifier, this.colors, this.enabled, this.onClick, composer4, u_2.J(1), this.defaultFlags);
                return i0_2.a;
        }
    }
}
