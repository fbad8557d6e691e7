/*
 * Captured call to CoroutineResultHelper.SettingsSwitch. invoke replays the switch on the given
 * composer with the stored enabled flag, modifier and checked flag. The incoming Integer is
 * discarded. The changed mask is rebuilt from the stored one with its low bit set, and
 * defaultFlags is passed through.
 */
package app.storage.widgets;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.coroutines2.UnitObject;
import app.result.CoroutineResultHelper;
import app.ui.modifier.Modifier2;

import kotlin.jvm.functions.Function2;

public final class SettingsLambda implements Function2 {

    public final boolean enabled;
    public final Modifier2 state;
    public final boolean checked;
    public final int changed;
    public final int defaultFlags;

    public SettingsLambda(
            boolean enabled, Modifier2 state,
            boolean checked, int changed, int defaultFlags) {
        this.enabled = enabled;
        this.state = state;
        this.checked = checked;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();

        // For a stored mask of 4, updateChangedFlags receives 5.
        int changed2 = ComposeUtils.updateChangedFlags(this.changed | 1);
        CoroutineResultHelper.SettingsSwitch(enabled, this.state, this.checked, composer2, changed2, this.defaultFlags);
        return UnitObject.INSTANCE;
    }
}
