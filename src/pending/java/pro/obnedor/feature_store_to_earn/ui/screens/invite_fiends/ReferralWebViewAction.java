package pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends;

import app.coroutines2.i0_2;

import pro.obnedor.feature_store_to_earn.ui.StoreAndEarnDestinations;

import u7.n_2;
import u7.z_2;

/**
 * One class serves both web view buttons, so the two remembered callbacks differ only in kind.
 */
public final class ReferralWebViewAction implements pi.a_2 {
    public final int kind;
    public final InviteFriendsViewModel viewModel;
    public final z_2 navigator;

    public ReferralWebViewAction(InviteFriendsViewModel viewModel, z_2 navigator, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // kind 0 opens the claim page, any other kind the ambassador page
        switch (kind) {
            case 0:
                {
                    ClaimRewardEvent event = ClaimRewardEvent.INSTANCE;
                    // The view model gets the event before the navigator moves to the web view
                    // route.
                    viewModel.handleEvent(event);
                    StoreAndEarnDestinations.WebView view = new StoreAndEarnDestinations.WebView("claim");
                    n_2.c(navigator, view);
                    break;
                }
            default:
                {
                    AmbassadorEvent event = AmbassadorEvent.INSTANCE;
                    viewModel.handleEvent(event);
                    StoreAndEarnDestinations.WebView view = new StoreAndEarnDestinations.WebView("ambassador");
                    n_2.c(navigator, view);
                    break;
                }
        }
        return i0_2.a;
    }
}
