/*
 * Opens the leaderboard page in a custom tab using the view model's context. The URL is built from
 * the "leaderBoard" path, a boolean, that context, and the view model's account and store-and-earn
 * services. The call returns Unit so it can serve as a no-argument callback.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.first_load;

import android.content.Context;

import app.coroutines2.Unit;

import app.util3.AppUtilsKt;

import pi.Function0;

import app.support.AppUtils;

public final class LeaderBoardAction implements Function0 {

    // 0 passes true to the URL builder, any other value passes false.
    public final int action;
    public final AlreadyDistributedViewModel viewModel;

    public LeaderBoardAction(AlreadyDistributedViewModel viewmodel, int i) {
        this.action = i;
        this.viewModel = viewmodel;
    }

    @Override
    public final Object invoke() {
        // The two branches differ only in that boolean. Each branch reads the context once, so the
        // same instance goes to both the URL builder and the tab opener.
        switch (this.action) {
            case 0:
                AlreadyDistributedViewModel alreadydistributedviewmodel = this.viewModel;
                Context context = alreadydistributedviewmodel.context;
                AppUtilsKt.openUrlInCustomTab(context, AppUtils.buildStoreToEarnUrl("leaderBoard", true, context, alreadydistributedviewmodel.accountService, alreadydistributedviewmodel.storeAndEarnService));
                return Unit.INSTANCE;
            default:
                AlreadyDistributedViewModel alreadydistributedviewmodel1 = this.viewModel;
                Context context1 = alreadydistributedviewmodel1.context;
                AppUtilsKt.openUrlInCustomTab(context1, AppUtils.buildStoreToEarnUrl("leaderBoard", false, context1, alreadydistributedviewmodel1.accountService, alreadydistributedviewmodel1.storeAndEarnService));
                return Unit.INSTANCE;
        }
    }
}
