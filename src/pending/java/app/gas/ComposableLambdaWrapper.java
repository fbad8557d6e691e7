/*
 * Adapts four different composables to a two-argument function shape, choosing the target by kind
 * and passing the stored fields as its arguments. Each branch casts input to the composer type and
 * the fields to the target's parameter types. It checks that changed is a non-null Integer, then
 * calls one composable with a fixed integer run through u_2.J. Every branch returns i0_2.a.
 */
package app.gas;

import app.coroutines2.i0_2;

import e1.u_2;

import referral.ReferralComposables;

import app.support.ScopedFlowBuilder;

import app.playback.PlayerSliderHolder;

import app.evvitor.EvviTorScreenKt;

public final class ComposableLambdaWrapper implements pi.e_2 {
    /**
     * kind 0 calls StatRow, 1 calls LabeledActionRow, 2 calls showReferral, and any other value
     * calls PlayerControls.
     */
    public final int kind;
    /**
     * first, second and third change meaning with kind: three strings for StatRow; title, subtitle
     * and click action for LabeledActionRow; modifier, change callback and click action for
     * showReferral; holder and two actions for PlayerControls. If kind disagrees with what was
     * stored, the casts in invoke throw ClassCastException.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    public ComposableLambdaWrapper(Object first, boolean flag, bi.f_2 second, pi.a_2 third, int n_unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        switch (kind) {
            case 0: {
                String title = (String) first;
                String detail = (String) second;
                String value = (String) third;
                e1.o_2 composer = (e1.o_2) input;
                ((Integer) changed).getClass();
                int updatedFlags = u_2.J(3073);
                HowGasWorksKt.StatRow(title, detail, value, flag, composer, updatedFlags);
                break;
            }
            case 1: {
                String title = (String) first;
                String subtitle = (String) second;
                pi.a_2 onClick = (pi.a_2) third;
                e1.o_2 composer = (e1.o_2) input;
                ((Integer) changed).getClass();
                int updatedFlags = u_2.J(1);
                ScopedFlowBuilder.LabeledActionRow(title, subtitle, onClick, flag, composer, updatedFlags);
                break;
            }
            case 2: {
                s1.p_2 modifier = (s1.p_2) first;
                pi.c_2 onChange = (pi.c_2) second;
                pi.a_2 onClick = (pi.a_2) third;
                e1.o_2 composer = (e1.o_2) input;
                ((Integer) changed).getClass();
                ReferralComposables.showReferral(u_2.J(385), composer, onClick, onChange, modifier, flag);
                break;
            }
            default: {
                PlayerSliderHolder holder = (PlayerSliderHolder) first;
                pi.a_2 firstAction = (pi.a_2) second;
                pi.a_2 secondAction = (pi.a_2) third;
                e1.o_2 composer = (e1.o_2) input;
                ((Integer) changed).getClass();
                int updatedFlags = u_2.J(1);
                EvviTorScreenKt.PlayerControls(holder, flag, firstAction, secondAction, composer, updatedFlags);
                break;
            }
        }
        return i0_2.a;
    }

    /**
     * Second constructor for callers whose first and second values are strings. It fills the same
     * fields, and invoke dispatches on kind in the same way.
     */
    public ComposableLambdaWrapper(String first, String second, Object third, boolean flag, int n_unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }
}
