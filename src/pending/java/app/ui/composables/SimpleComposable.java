/*
 * Replays one of three ScreenHelpersKt button calls with a stored modifier, enabled flag, color
 * and onClick when invoked with a composer; mLevel, passed straight in by the constructor, chooses
 * which call.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.core.ScreenHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SimpleComposable implements Function2 {
    /**
     * 0 selects coloredActionButton, 1 selects coloredIconButton, and any other value, negatives
     * included, selects coloredToggleButton.
     */
    public final int mLevel;
    public final Modifier modifier;
    public final boolean enabled;
    public final long color;
    /**
     * onClick is the last value argument before the composer in all three calls.
     */
    public final Function0 onClick;

    public SimpleComposable(Modifier modifier, boolean enabled, long color, Function0 onClick, int changed, int mLevel) {
        this.mLevel = mLevel;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mLevel) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Every branch computes flags from the constant 1 and passes no extra defaults
                    // mask, so the incoming changed value never alters the call.
                    int changed = e1.u_2.updateChangedFlags(1);
                    ScreenHelpersKt.coloredActionButton(this.modifier, this.enabled, this.color, this.onClick, composer, changed);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int changed = e1.u_2.updateChangedFlags(1);
                    ScreenHelpersKt.coloredIconButton(this.modifier, this.enabled, this.color, this.onClick, composer, changed);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int changed = e1.u_2.updateChangedFlags(1);
                    ScreenHelpersKt.coloredToggleButton(this.modifier, this.enabled, this.color, this.onClick, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
