/*
 * Wraps four composables that each take one object plus two integers, chosen by kind. invoke casts
 * content to the target's type and checks that changedValue is an Integer. It then ORs 1 into one
 * of the stored integers, passes that through u_2.J, and calls the target with the other integer
 * unchanged.
 */
package app.gas;

import app.coroutines2.i0_2;

import app.storage.onboarding.OnboardingJourneyScreenKt;
import app.storage.onboarding.StorageOnboardingState;

import db.ButtonScopeComposables;

import e0.x1_2;

import e1.u_2;

import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsScreenState;

import y8.CoroutineResultHelper;

public final class ComposableWrapper implements pi.e_2 {
    public final int kind;
    public final Object content;
    /**
     * changed and flags swap roles by kind. Kind 0 ORs 1 into changed and passes flags through;
     * kinds 1 to 3 pass changed through and OR 1 into flags. For example, with changed = 4 and
     * flags = 0, kind 0 feeds 5 to u_2.J and passes 0, while kind 1 feeds 1 to u_2.J and passes 4.
     */
    public final int changed;
    public final int flags;

    public ComposableWrapper(Object content, int changed, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object input, Object changedValue) {
        switch (kind) {
            case 0:
                pi.a_2 onAction = (pi.a_2) content;
                e1.o_2 composer = (e1.o_2) input;
                ((Integer) changedValue).getClass();
                int updatedFlags = u_2.J(changed | 1);
                HowGasWorksKt.HowGasWorksBody(updatedFlags, flags, composer, onAction);
                break;
            case 1:
                StorageOnboardingState state = (StorageOnboardingState) content;
                e1.o_2 composer2 = (e1.o_2) input;
                ((Integer) changedValue).intValue();
                int updatedFlags2 = u_2.J(flags | 1);
                OnboardingJourneyScreenKt.SingleStepContent(state, changed, composer2, updatedFlags2);
                break;
            case 2:
                AnalyticsScreenState analyticsState = (AnalyticsScreenState) content;
                e1.o_2 composer3 = (e1.o_2) input;
                ((Integer) changedValue).getClass();
                int updatedFlags3 = u_2.J(flags | 1);
                CoroutineResultHelper.AnalyticsScreen(analyticsState, changed, composer3, updatedFlags3);
                break;
            // Covers kind 3 and any other value, rendering ButtonScopeRow.
            default:
                x1_2 scope = (x1_2) content;
                e1.o_2 composer4 = (e1.o_2) input;
                ((Integer) changedValue).getClass();
                int updatedFlags4 = u_2.J(flags | 1);
                ButtonScopeComposables.ButtonScopeRow(scope, changed, composer4, updatedFlags4);
                break;
        }
        return i0_2.a;
    }
}
