/*
 * Fills in every FactoryProvider accessor with a new object on each call. The four no-argument
 * factories each return ProfileDefaultsSupplier(25), and the two icon factories return
 * ProfileNavigationLambda with 20 and 21 respectively. The return types narrow to pi.a_2 and
 * pi.c_2, which Java allows only because these are subtypes of Function0 and Function1.
 */
package pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new;

import pro.obnedor.feature.profile.ui.screens.profile.ProfileDefaultsSupplier;
import pro.obnedor.feature.profile.ui.screens.profile.ProfileNavigationLambda;

public final class DefaultFactoryProvider implements FactoryProvider {

    @Override
    public final pi.a_2 providePrimaryFactory() {
        return new ProfileDefaultsSupplier(25);
    }

    @Override
    public final pi.a_2 provideSecondaryFactory() {
        return new ProfileDefaultsSupplier(25);
    }

    @Override
    public final pi.a_2 provideTertiaryFactory() {
        return new ProfileDefaultsSupplier(25);
    }

    @Override
    public final pi.c_2 provideIconFactory() {
        return new ProfileNavigationLambda(20);
    }

    @Override
    public final pi.a_2 provideQuaternaryFactory() {
        return new ProfileDefaultsSupplier(25);
    }

    @Override
    public final pi.c_2 provideSecondIconFactory() {
        return new ProfileNavigationLambda(21);
    }
}
