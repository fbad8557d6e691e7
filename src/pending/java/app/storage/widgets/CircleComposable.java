/*
 * A composable wrapper that draws a percentage circle through ScopedFlowBuilder.percentCircle,
 * using its stored modifier, progress fraction and colors.
 */
package app.storage.widgets;

import app.coroutines2.UnitObject;

import app.chars.Modifier2;

import functions.Function2;

import app.support.ScopedFlowBuilder;

import runtime.ComposeUtils;
import runtime.Composer;

public final class CircleComposable implements Function2 {
    public final Modifier2 modifier;
    public final float progress;
    public final PercentCircleProgressColors colors;
    /**
     * These flags are captured when the wrapper is created. invoke ORs them with 1 before
     * updateChangedFlags, so 6 becomes 7, and 7 stays 7.
     */
    public final int changed;

    public CircleComposable(Modifier2 modifier,float progress,PercentCircleProgressColors colors, int changed) {
        this.modifier = modifier;
        this.progress = progress;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        ScopedFlowBuilder.percentCircle(this.modifier, this.progress, this.colors, (Composer) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return UnitObject.INSTANCE;
    }
}
