/*
 * Captures the arguments of a ScreenHelpersKt.coloredButton call so it can be replayed later as a
 * function of the composer; each invoke calls coloredButton with the stored values and the
 * composer it is given.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.core.ScreenHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredComposable implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final long color;
    public final Function0 onClick;
    public final int mask3;

    public DeferredComposable(Modifier modifier, boolean enabled, long color, Function0 onClick, int changed, int mask3) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.mask3 = mask3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Flags are rebuilt from the constant 1, not from the incoming changed value; mask3 goes
        // through unchanged as the last argument.
        int changed = e1.u_2.updateChangedFlags(1);
        ScreenHelpersKt.coloredButton(this.modifier, this.enabled, this.color, this.onClick, composer, changed, this.mask3);
        return Unit.INSTANCE;
    }
}
