package pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new;

/**
 * DefaultFactoryProvider returns a new object on every call here.
 */
public interface FactoryProvider {

    pi.a_2 providePrimaryFactory();

    pi.a_2 provideSecondaryFactory();

    pi.a_2 provideTertiaryFactory();

    pi.c_2 provideIconFactory();

    pi.a_2 provideQuaternaryFactory();

    pi.c_2 provideSecondIconFactory();
}
