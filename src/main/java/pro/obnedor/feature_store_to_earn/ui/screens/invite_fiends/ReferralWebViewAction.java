/*
 * A no-argument callback that first reports an event to InviteFriendsViewModel and then navigates
 * the given controller to a web view destination. The kind field chooses both the event and the
 * page. InviteFriendsScreen builds one instance for the claim button and one for the ambassador
 * button, each remembered against the model and the controller.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pro.obnedor.feature_store_to_earn.ui.StoreAndEarnDestinations;

import androidx.navigation.NavHostController;

public final class ReferralWebViewAction implements Function0 {
    public final int kind;
    public final InviteFriendsViewModel viewModel;
    public final NavHostController navigator;

    public ReferralWebViewAction(InviteFriendsViewModel viewModel, NavHostController navigator, int kind) {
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
                    // The event goes to the view model before navigate is called; the same order
                    // holds in the ambassador branch.
                    viewModel.handleEvent(event);
                    StoreAndEarnDestinations.WebView view = new StoreAndEarnDestinations.WebView("claim");
                    navigator.navigate(view, null, null);
                    break;
                }
            default:
                {
                    AmbassadorEvent event = AmbassadorEvent.INSTANCE;
                    viewModel.handleEvent(event);
                    StoreAndEarnDestinations.WebView view = new StoreAndEarnDestinations.WebView("ambassador");
                    navigator.navigate(view, null, null);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
