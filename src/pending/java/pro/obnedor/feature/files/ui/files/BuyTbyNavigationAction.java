/*
 * Runs one of three branches chosen by $r8$classId, each calling the two callbacks fixed at
 * construction. Branches 0 and 1 first navigate to a buy-TBY destination (fiat or crypto) and then
 * report a BuyTbyAnalyticEvent with the matching payment type. Any other id first sends the
 * settings event and then opens PIN confirmation. Every branch returns Unit.INSTANCE.
 */
package pro.obnedor.feature.files.ui.files;

import app.coroutines2.Unit;
import app.events.BuyTbyAnalyticEvent;
import app.events.PaymentType;
import pi.Function0;
import pi.Function1;
import pi.Function2;
import pro.obnedor.core.navigation.AppDestinations;
import pro.obnedor.feature.profile.ui.screens.profile.ProfileNavigationLambda;
import pro.obnedor.feature.profile.ui.screens.settings.SettingsEvent;

public final class BuyTbyNavigationAction implements Function0 {
    public final int $r8$classId;
    public final Function1 $onEvent;
    public final Function2 $onNavigate;

    /**
     * Fixes $r8$classId at 2, which matches no case label, so invoke always takes the default
     * settings-and-PIN branch.
     */
    public BuyTbyNavigationAction(Function1 onEvent, Function2 onNavigate) {
        this.$r8$classId = 2;
        this.$onEvent = onEvent;
        this.$onNavigate = onNavigate;
    }

    /**
     * Lets the caller pick the branch: 0 opens BuyTbyFromFiat, 1 opens BuyTbyFromCrypto, and any
     * other value falls to the default branch.
     */
    public BuyTbyNavigationAction(Function2 onNavigate, Function1 onEvent, int classId) {
        this.$r8$classId = classId;
        this.$onNavigate = onNavigate;
        this.$onEvent = onEvent;
    }

    @Override // pi.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$onNavigate.invoke(AppDestinations.BuyTbyFromFiat.INSTANCE, new FilesNavigatorFunction(0));
                // The analytic event fires only after navigation has been requested, and its
                // PaymentType mirrors the destination just opened.
                this.$onEvent.invoke(new OnAnalyticEvent(new BuyTbyAnalyticEvent(PaymentType.FIAT)));
                return Unit.INSTANCE;
            case 1:
                this.$onNavigate.invoke(AppDestinations.BuyTbyFromCrypto.INSTANCE, new FilesNavigatorFunction(1));
                this.$onEvent.invoke(new OnAnalyticEvent(new BuyTbyAnalyticEvent(PaymentType.CRYPTO)));
                return Unit.INSTANCE;
            default:
                // The order is reversed from the purchase branches: the event goes out before
                // navigating to ConfirmPinCode with the "security" argument.
                this.$onEvent.invoke(SettingsEvent.INSTANCE);
                this.$onNavigate.invoke(new AppDestinations.ConfirmPinCode("security"), new ProfileNavigationLambda(15));
                return Unit.INSTANCE;
        }
    }
}
