/*
 * Two-argument callback that shows one of three journey screens, chosen by variant, for a stored
 * StorageBetaMyJourneyViewModel. The composer is the first argument, and the second is cast to
 * Integer and discarded.
 */
package app.storage.onboarding;

import app.storage.ui.StorageBetaMyJourneyKt;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

import pi.e_2;

import pro.obnedor.feature.files.ui.storage_beta.my_journey.StorageBetaMyJourneyViewModel;

public final class ViewModelActionInvoker implements e_2 {
    public final int variant;
    public final StorageBetaMyJourneyViewModel viewModel;

    /**
     * flags is ignored, and i selects the screen.
     */
    public ViewModelActionInvoker(StorageBetaMyJourneyViewModel storageBetaMyJourneyViewModel, int flags, int i) {
        this.variant = i;
        this.viewModel = storageBetaMyJourneyViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int i = this.variant;
        o_2 composer = (o_2) obj;
        ((Integer) changed).intValue();
        // Every branch passes u_2.J(1) and returns i0_2.a, and any variant other than 0 or 1 falls
        // through to showScreen.
        switch (i) {
            case 0:
                OnboardingJourneyScreenKt.MyJourneyStateScreen(this.viewModel, composer, u_2.J(1));
                return i0_2.a;
            case 1:
                OnboardingJourneyScreenKt.MyJourneyScreen(this.viewModel, composer, u_2.J(1));
                return i0_2.a;
            default:
                StorageBetaMyJourneyKt.showScreen(this.viewModel, composer, u_2.J(1));
                return i0_2.a;
        }
    }
}
