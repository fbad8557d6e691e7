/*
 * Holds the arguments for one ErasureProfileContent call, namely the slider position, profile,
 * color and three callbacks, and makes that call when invoked with a composer object and an
 * Integer.
 */
package pro.obnedor.feature.profile.ui.screens.erasure_profile;

import app.coroutines2.i0_2;

import composables.ErasureProfileScreenKt;

import e1.o_2;
import e1.u_2;

public final class ErasureProfileInvoker implements pi.e_2 {
    public final float sliderPosition;

    public final ErasureProfileItem profile;

    public final long color;

    public final pi.c_2 onChange;

    public final pi.a_2 onAction;

    public final pi.c_2 onSelect;

    /**
     * The trailing int argument is not stored.
     */
    public ErasureProfileInvoker(float f, ErasureProfileItem erasureProfileItem, long j, pi.c_2 function1, pi.a_2 function0, pi.c_2 function12, int i) {
        this.sliderPosition = f;
        this.profile = erasureProfileItem;
        this.color = j;
        this.onChange = function1;
        this.onAction = function0;
        this.onSelect = function12;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only null-checked, so a null throws NullPointerException; the
        // value passed on comes from u_2.J(1) instead.
        int changed = u_2.J(1);
        ErasureProfileScreenKt.ErasureProfileContent(this.sliderPosition, this.profile, this.color, this.onChange, this.onAction, this.onSelect, composer, changed);
        return i0_2.a;
    }
}
