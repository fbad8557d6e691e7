/*
 * Composable callback that renders StepScreens.StepSelector for the stored stage when kind is 0,
 * and ReferralScreenKt.BottomButton for any other kind. Both receive the stored Function1 callback
 * and the composer.
 */
package app.journey;

import app.coroutines2.UnitObject;
import functions.Function1;
import functions.Function2;
import referral.ReferralScreenKt;
import runtime.ComposeUtils;
import runtime.Composer;

public final class StageNavLambda implements Function2 {
    public final int kind;
    public final int stage;
    public final Function1 onNavigate;

    // int, int, Function1: renders the step selector
    public StageNavLambda(int stage, int stateReference, Function1 callback) {
        // The second int parameter is not stored.
        this.kind = 0;
        this.stage = stage;
        this.onNavigate = callback;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;

        switch (kind) {
            case 0: {
                int changedFlags = ComposeUtils.changedFlags(1);
                StepScreens.StepSelector(this.stage, this.onNavigate, composer, changedFlags);
                break;
            }
            default: {
                // In this branch the stage field supplies the flags with bit 0 set, while the
                // selector branch always gives changedFlags the constant 1.
                int changedFlags = ComposeUtils.changedFlags(this.stage | 1);
                ReferralScreenKt.BottomButton(this.onNavigate, composer, changedFlags);
                break;
            }
        }

        return UnitObject.INSTANCE;
    }

    // int, Function1: renders the referral bottom button
    public StageNavLambda(int stage, Function1 onNavigate) {
        this.kind = 1;
        this.onNavigate = onNavigate;
        this.stage = stage;
    }
}
