/*
 * Adapts one of two dialog composables to a two-argument callback. The constructor used picks the
 * mode. invoke casts its first argument to a Composer, ignores the second, forwards the captured
 * callbacks and int, and returns Unit.INSTANCE.
 */
package app.education;

import app.coroutines2.Unit;

import dialogs.DialogsKt;

import e1.Composer;
import e1.u_2;

import pi.Function0;
import pi.Function2;

import shared.AppUtilsKt;

public final /* synthetic */ class DialogActionLambda implements Function2 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ Function0 $onDismiss;
    public final /* synthetic */ pi.c_2 $onConfirm;
    public final /* synthetic */ int $flow;

    /**
     * This three-argument form selects mode 0, where flow only feeds the flags value handed to
     * DismissableDialog.
     */
    public /* synthetic */ DialogActionLambda(int flow, Function0 onDismiss, pi.c_2 onConfirm) {
        this.mode = 0;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$flow = flow;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int currentMode = this.mode;
        Composer composer = (Composer) composerObj;
        switch (currentMode) {
            case 0: {
                int changed = u_2.J(this.$flow | 1);
                AppUtilsKt.DismissableDialog(this.$onDismiss, this.$onConfirm, composer, changed);
                break;
            }
            // Any mode other than 0 passes flow to ActionDialog as its first argument and gives
            // u_2.J the constant 1, not flow.
            default: {
                int changed = u_2.J(1);
                DialogsKt.ActionDialog(this.$flow, this.$onConfirm, this.$onDismiss, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public /* synthetic */ DialogActionLambda(int flow, pi.c_2 onConfirm, Function0 onDismiss, int unused) {
        this.mode = 1;
        this.$flow = flow;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
    }
}
