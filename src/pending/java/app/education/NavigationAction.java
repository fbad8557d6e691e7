/*
 * A no-argument action that first runs the before callback and then passes one fixed value, chosen
 * by arity, to the navigate callback. Kinds 0, 1 and 2 pass the About, Education and Watcher
 * destinations, 3 and 4 pass referral and wallet analytic events, and any other value passes
 * FileAction.DOWNLOAD.
 */
package app.education;

import app.coroutines2.UnitObject;
import app.events.ReferralScreenEvent;
import app.events.WalletScreenEvent;
import app.functions.Function0;
import app.functions.Function1;

import pro.obnedor.checker_node.ui.referral.ReferralAnalyticEvent;
import pro.obnedor.checker_node.ui.wallet.WalletAnalyticEvent;
import pro.obnedor.core.navigation.destinations.MelraZoDestinations;
import pro.obnedor.feature.files.ui.files.FileAction;

public final class NavigationAction implements Function0 {

    /**
     * Selects what is passed to the navigate callback.
     */
    public final int arity;

    /**
     * Runs before navigate in every case, so its effects happen before navigation is requested.
     */
    public final Function0 before;

    public final Function1 navigate;

    @Override
    public Object invoke() {
        // For example, AboutContent builds kind 0, so invoking it calls before and then
        // navigate(MelraZoDestinations.About.INSTANCE); a kind such as 7 or -1 falls to the
        // default case.
        switch (this.arity) {
            case 0: {
                before.invoke();
                navigate.invoke(MelraZoDestinations.About.INSTANCE);
                break;
            }
            case 1: {
                before.invoke();
                navigate.invoke(MelraZoDestinations.Education.INSTANCE);
                break;
            }
            case 2: {
                before.invoke();
                navigate.invoke(MelraZoDestinations.Watcher.INSTANCE);
                break;
            }
            case 3: {
                this.before.invoke();
                this.navigate.invoke(new ReferralAnalyticEvent(ReferralScreenEvent.INSTANCE));
                break;
            }
            case 4: {
                this.before.invoke();
                this.navigate.invoke(new WalletAnalyticEvent(WalletScreenEvent.INSTANCE));
                break;
            }
            default: {
                this.before.invoke();
                this.navigate.invoke(FileAction.DOWNLOAD);
            }
        }
        // The result is UnitObject.INSTANCE whichever kind ran.
        return UnitObject.INSTANCE;
    }

    public NavigationAction(int i, Function0 function0, Function1 function1) {
        this.arity = i;
        this.before = function0;
        this.navigate = function1;
    }
}
