/*
 * Stores a modifier, an expanded flag, a weight and a Callback2 so that
 * CoroutineResultHelper.PanelSurface can be called again with only a Composer; the int argument is
 * unboxed but not used.
 */
package app.compose.bindings;

import app.coroutines2.UnitObject;

import components.CoroutineResultHelper;

import functions.Function2;

import lambdas.Callback2;

import runtime.ComposeUtils;
import runtime.Composer;

import app.chars.Modifier2;

public final class PanelBinder implements Function2 {

    public final Modifier2 state;
    public final boolean expanded;
    public final float weight;
    public final Callback2 shape;
    public final int flags;

    public PanelBinder(Modifier2 propagatable, boolean z, float f, Callback2 callback2, int i) {
        this.state = propagatable;
        this.expanded = z;
        this.weight = f;
        this.shape = callback2;
        this.flags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UnitObject unitObject = UnitObject.INSTANCE;
        ((Number) obj2).intValue();
        // flags is or-ed with 1 before it goes through updateChangedFlags, so the value handed in
        // always has bit 0 set. For example, flags 4 becomes 5.
        CoroutineResultHelper.PanelSurface(this.state, this.expanded, this.weight, this.shape, (Composer) obj, ComposeUtils.updateChangedFlags((this.flags | 1)));
        return unitObject;
    }
}
