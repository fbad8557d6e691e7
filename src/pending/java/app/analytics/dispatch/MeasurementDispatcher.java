/*
 * Adapts one of four composable screens to a two-argument callback that takes a Composer and an
 * Integer. The kind chosen at construction picks the screen. Both stored Function0 values are
 * passed to that screen unchanged, and each call returns the shared Unit instance.
 */
package app.analytics.dispatch;

import app.coroutines2.UnitObject;
import com.google.android.gms.internal.measurement.c3_2;
import app.content4.OnboardingScreens;
import app.core.ScreenHelpersKt;
import functions.Function0;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;
import app.support2.AppUtils;

public final class MeasurementDispatcher implements Function2 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    // The first argument is not used; the second selects the composable to call.
    public MeasurementDispatcher(int ignored, int i, Function0 function0, Function0 function02) {
        this.kind = i;
        this.first = function0;
        this.second = function02;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The caller's Composer is handed straight to whichever screen call is chosen.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kinds 0 and 2 and the default pass changed flags derived from 1, while kind 1 uses 49.
        // Any kind other than 0, 1 or 2 takes the default branch.
        switch (this.kind) {
            case 0:
                int changed = ComposeUtils.updateChangedFlags(1);
                c3_2.m(this.first, this.second, composer, changed);
                break;
            case 1:
                int changed2 = ComposeUtils.updateChangedFlags(49);
                ScreenHelpersKt.OnboardingDialog(this.first, this.second, composer, changed2);
                break;
            case 2:
                int changed3 = ComposeUtils.updateChangedFlags(1);
                AppUtils.ErrorContent(this.first, this.second, composer, changed3);
                break;
            default:
                int changed4 = ComposeUtils.updateChangedFlags(1);
                OnboardingScreens.PurchaseOffer(this.first, this.second, composer, changed4);
                break;
        }
        return UnitObject.INSTANCE;
    }
}
