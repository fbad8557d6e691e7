/*
 * Replays one of three composables that take a string and an int, chosen by mode: mode 0 calls
 * ShowTag, mode 1 calls StreakStartedCard and any other value calls UpgradeHint.
 */
package app.compose.bindings;

import app.coroutines2.UnitObject;

import components.CoroutineResultHelper;

import functions.Function2;

import pro.obnedor.checker_node.ui.streak.StreakScreenKt;

import runtime.ComposeUtils;
import runtime.Composer;

import app.keys.StageScreen;

public final class ScreenActionBinder implements Function2 {

    public final String tag;
    public final int slot;
    public final int mode;

    /**
     * This constructor always selects mode 0.
     */
    public ScreenActionBinder(String str, int i) {
        this.mode = 0;
        this.tag = str;
        this.slot = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UnitObject unitObject = UnitObject.INSTANCE;
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0:
                ((Number) obj2).intValue();
                // In mode 0, slot is not an argument: or-ed with 1 it becomes the changed flags,
                // so slot 2 gives updateChangedFlags(3).
                int scopeFlags2 = ComposeUtils.updateChangedFlags((this.slot | 1));
                CoroutineResultHelper.ShowTag(this.tag, composer, scopeFlags2);
                break;
            case 1:
                ((Number) obj2).intValue();
                // In the other modes slot is passed as data, and the flags are fixed at
                // updateChangedFlags(1).
                int i = this.slot;
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(1);
                StreakScreenKt.StreakStartedCard(this.tag, i, composer, updateChangedFlags2);
                break;
            default:
                ((Number) obj2).intValue();
                int updateChangedFlags3 = ComposeUtils.updateChangedFlags(1);
                StageScreen.UpgradeHint(this.tag, this.slot, composer, updateChangedFlags3);
                break;
        }
        return unitObject;
    }

    /**
     * The mode comes from the last argument; the third int is not stored.
     */
    public ScreenActionBinder(String str, int i, int i2, int i3) {
        this.mode = i3;
        this.tag = str;
        this.slot = i;
    }
}
