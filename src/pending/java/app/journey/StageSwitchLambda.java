/*
 * Composable callback that holds an index, a Modifier2 state and flags, rendering
 * StepScreens.StepItem when kind is 0 and AppUtils2.badgeCounter otherwise. Both calls take the
 * arguments in the same order, with flags converted after setting bit 0. The two constructors
 * differ only in parameter order, int first for kind 0 and Modifier2 first for kind 1, and that
 * order alone decides which screen is drawn.
 */
package app.journey;

import app.support2.AppUtils2;
import app.coroutines2.UnitObject;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;
import app.chars.Modifier2;

public final class StageSwitchLambda implements Function2 {
    public final int kind;
    public final int index;
    public final Modifier2 state;
    public final int flags;

    // Calls StepItem(index, changedFlags, composer, state)
    public StageSwitchLambda(int index, Modifier2 state, int flags) {
        this.kind = 0;
        this.index = index;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;

        switch (kind) {
            case 0: {
                int pIndex = this.index;
                Modifier2 pState = this.state;
                int pFlags = this.flags;
                // Setting bit 0 leaves odd flags unchanged and raises even ones by one before
                // conversion, e.g. 2 becomes 3.
                int changedFlags = ComposeUtils.changedFlags(pFlags | 1);
                StepScreens.StepItem(pIndex, changedFlags, composer, pState);
                break;
            }
            default: {
                Modifier2 pState = this.state;
                int pIndex = this.index;
                int pFlags = this.flags;
                int changedFlags = ComposeUtils.changedFlags(pFlags | 1);
                AppUtils2.badgeCounter(pIndex, changedFlags, composer, pState);
                break;
            }
        }

        return UnitObject.INSTANCE;
    }

    // Calls badgeCounter(index, changedFlags, composer, state)
    public StageSwitchLambda(Modifier2 state, int index, int flags) {
        this.kind = 1;
        this.state = state;
        this.index = index;
        this.flags = flags;
    }
}
