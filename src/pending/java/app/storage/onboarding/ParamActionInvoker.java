/*
 * Two-argument callback that forwards two stored integers and a payload to one of three UI
 * functions chosen by variant. The first argument is the composer, and the second is cast to
 * Integer and discarded. Each branch passes changed with its low bit set through u_2.J and returns
 * i0_2.a.
 */
package app.storage.onboarding;

import app.autobackup.screen.AutoBackupScreenKt;

import app.util.AppHelpers;

import app.coroutines2.f_2;
import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

import pi.a_2;
import pi.c_2;
import pi.e_2;

public final class ParamActionInvoker implements e_2 {
    public final int variant;
    public final int first;
    public final Object payload;
    public final int second;
    public final int changed;

    /**
     * Always builds variant 0 with the OnboardingVariant as payload.
     */
    public ParamActionInvoker(int resId, OnboardingVariant variant, int flags, int extra) {
        this.variant = 0;
        this.first = resId;
        this.payload = variant;
        this.second = flags;
        this.changed = extra;
    }

    /**
     * Here count picks the variant and version becomes changed.
     */
    public ParamActionInvoker(int resId, int flags, f_2 orderState, int version, int count) {
        this.variant = count;
        this.first = resId;
        this.second = flags;
        this.payload = orderState;
        this.changed = version;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.variant) {
            case 0: {
                o_2 composer = (o_2) obj;
                ((Integer) changedArg).intValue();
                // Example: changed 6 becomes 6 | 1 = 7 before it reaches u_2.J.
                OnboardingJourneyScreenKt.OnboardingStepContent(this.first, (OnboardingVariant) this.payload, this.second, composer, u_2.J(this.changed | 1));
                return i0_2.a;
            }
            case 1: {
                o_2 composer = (o_2) obj;
                ((Integer) changedArg).intValue();
                // The payload is cast to the type each branch expects, so a mismatched payload
                // throws ClassCastException.
                AppHelpers.ActionTile(this.first, this.second, (a_2) this.payload, composer, u_2.J(this.changed | 1));
                return i0_2.a;
            }
            default: {
                o_2 composer = (o_2) obj;
                ((Integer) changedArg).intValue();
                AutoBackupScreenKt.intervalOption(this.first, this.second, (c_2) this.payload, composer, u_2.J(this.changed | 1));
                return i0_2.a;
            }
        }
    }
}
