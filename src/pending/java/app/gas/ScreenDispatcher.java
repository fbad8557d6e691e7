/*
 * Routes one stored action to one of seven composables chosen by screenIndex. invoke casts input
 * to the composer type and checks that changed is a non-null Integer. It then calls the chosen
 * target with onAction, the composer and u_2.J(1).
 */
package app.gas;

import ab.TreeNavigator;

import app.coroutines2.i0_2;

import e1.u_2;

import app.ui.shared.AppUtilsKt;

import pro.obnedor.checker_node.ui.streak.StreakScreenKt;
import pro.obnedor.feature_store_to_earn.ui.screens.first_load.FirstLoadScreenKt;

import app.support.ScopedFlowBuilder;

import app.support2.AppUtils2;

public final class ScreenDispatcher implements pi.e_2 {
    public final int screenIndex;
    /**
     * The same onAction object is handed to whichever target is chosen.
     */
    public final pi.a_2 onAction;

    public ScreenDispatcher(pi.a_2 onAction, int changed, int screenIndex) {
        this.screenIndex = screenIndex;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        e1.o_2 composer = (e1.o_2) input;
        ((Integer) changed).getClass();
        // Indexes 0 to 5 each map to one screen. Any other value, negatives included, renders
        // ScopedFlowBuilder.ActionContent.
        switch (this.screenIndex) {
            case 0:
                HowGasWorksKt.HowGasWorksScreen(this.onAction, composer, u_2.J(1));
                return i0_2.a;
            case 1:
                AppUtilsKt.AboutTopBar(this.onAction, composer, u_2.J(1));
                return i0_2.a;
            case 2:
                TreeNavigator.showProfileFooter(this.onAction, composer, u_2.J(1));
                return i0_2.a;
            case 3:
                AppUtils2.errorState(this.onAction, composer, u_2.J(1));
                return i0_2.a;
            case 4:
                StreakScreenKt.ReminderCard(this.onAction, composer, u_2.J(1));
                return i0_2.a;
            case 5:
                FirstLoadScreenKt.SuspendedContent(this.onAction, composer, u_2.J(1));
                return i0_2.a;
            default:
                ScopedFlowBuilder.ActionContent(this.onAction, composer, u_2.J(1));
                return i0_2.a;
        }
    }
}
