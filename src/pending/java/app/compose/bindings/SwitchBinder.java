/*
 * Replays AppUtils.ActionRow in mode 0 or ContentSelectionSheet.SheetContent in mode 1 from stored
 * values. The callback is held as a common Function and is cast back in invoke to the type its
 * constructor took: Function0 for mode 0 and Callback2 for mode 1. Each mode's cast therefore
 * matches what was stored.
 */
package app.compose.bindings;

import common.Function;
import app.coroutines2.UnitObject;

import functions.Function0;
import functions.Function2;

import helpers.AppUtils;

import lambdas.Callback2;

import runtime.ComposeUtils;
import runtime.Composer;

import sheets.ContentSelectionSheet;

import app.chars.Modifier2;

public final class SwitchBinder implements Function2 {

    public final Modifier2 state;
    public final int index;
    public final int count;
    public final long seed;
    public final Function callback;
    public final int flags;
    public final int mode;

    /**
     * i3 is not stored, and i4 becomes flags.
     */
    public SwitchBinder(Modifier2 propagatable, int i, int i2, long j, Function0 function0, int i3, int i4) {
        this.mode = 0;
        this.state = propagatable;
        this.index = i;
        this.count = i2;
        this.seed = j;
        this.callback = function0;
        this.flags = i4;
    }

    public SwitchBinder(Modifier2 propagatable, int i, long j, Callback2 callback2, int i2, int i3) {
        this.mode = 1;
        this.state = propagatable;
        this.index = i;
        this.seed = j;
        this.callback = callback2;
        this.count = i2;
        this.flags = i3;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (this.mode) {
            case 0:
                Function0 function0 = (Function0) this.callback;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Here count is a plain argument, and the changed flags are fixed at
                // updateChangedFlags(1), with flags passed last.
                AppUtils.ActionRow(this.state, this.index, this.count, this.seed, function0, composer, ComposeUtils.updateChangedFlags(1), this.flags);
                break;
            default:
                Callback2 callback2 = (Callback2) this.callback;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here count supplies the changed flags as count | 1, so count 0 gives
                // updateChangedFlags(1), while flags goes in the last slot.
                ContentSelectionSheet.SheetContent(this.state, this.index, this.seed, callback2, composer2, ComposeUtils.updateChangedFlags((this.count | 1)), this.flags);
                break;
        }
        return unitObject;
    }
}
