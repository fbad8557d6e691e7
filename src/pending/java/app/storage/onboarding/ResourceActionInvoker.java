/*
 * Two-argument callback that passes two stored integers and the composer to one of three UI
 * functions chosen by variant and returns i0_2.a.
 */
package app.storage.onboarding;

import app.coroutines.CoroutineResultHelper;

import app.util.AppHelpers;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

import pi.e_2;

public final class ResourceActionInvoker implements e_2 {
    public final int variant;
    public final int first;
    public final int second;

    /**
     * Builds variant 0.
     */
    public ResourceActionInvoker(int i, int second) {
        this.variant = 0;
        this.first = i;
        this.second = second;
    }

    /**
     * The third argument is ignored.
     */
    public ResourceActionInvoker(int i, int resId, int unused, int variant) {
        this.variant = variant;
        this.first = i;
        this.second = resId;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int i = this.variant;
        o_2 composer = (o_2) obj;
        ((Integer) changed).intValue();
        switch (i) {
            case 0:
                // Only variant 0 sets the low bit of second and sends it through u_2.J, for
                // example 4 | 1 = 5. The other branches pass second unchanged and use u_2.J(1).
                android.support.v4.media.session.a_2.z(this.first, u_2.J(this.second | 1), composer);
                return i0_2.a;
            case 1:
                AppHelpers.StepsRow(this.first, this.second, composer, u_2.J(1));
                return i0_2.a;
            default:
                CoroutineResultHelper.Content(this.first, this.second, composer, u_2.J(1));
                return i0_2.a;
        }
    }
}
