/*
 * Runs one of three first-load click actions. Each call reports an event to the shared view model,
 * navigates the held controller to a destination, and returns Unit so it can serve as a
 * no-argument callback.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.first_load;

import app.coroutines2.Unit;

import pi.Function0;

import pro.obnedor.feature_store_to_earn.ui.StoreAndEarnDestinations;

import u7.NavController;
import u7.NavigationHelper;

public final class FirstLoadNavigationAction implements Function0 {

    // Selects which event is reported and which destination is opened.
    public final int action;
    public final AlreadyDistributedViewModel viewModel;
    public final NavController navigator;

    public FirstLoadNavigationAction(AlreadyDistributedViewModel viewmodel, NavController navcontroller, int i) {
        this.action = i;
        this.viewModel = viewmodel;
        this.navigator = navcontroller;
    }

    @Override
    public final Object invoke() {
        // Action 0 opens the invite-friends destination and 1 opens a web view with "boost". Any
        // other value, for example 2 or -1, falls to the claim web view.
        switch (this.action) {
            case 0:
                this.viewModel.onEvent(InviteFriendsEvent.INSTANCE);
                NavigationHelper.navigate(this.navigator, StoreAndEarnDestinations.InviteFriends.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onEvent(BoostEvent.INSTANCE);
                NavigationHelper.navigate(this.navigator, new StoreAndEarnDestinations.WebView("boost"));
                return Unit.INSTANCE;
            default:
                this.viewModel.onEvent(ClaimEvent.INSTANCE);
                NavigationHelper.navigate(this.navigator, new StoreAndEarnDestinations.WebView("claim"));
                return Unit.INSTANCE;
        }
    }
}
