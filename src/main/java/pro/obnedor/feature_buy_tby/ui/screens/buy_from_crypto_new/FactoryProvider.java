/*
 * Declares six factory accessors that return raw Kotlin function types: four take no argument and
 * two take one argument for icons. DefaultFactoryProvider supplies all six.
 */
package pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new;

public interface FactoryProvider {

    kotlin.jvm.functions.Function0 providePrimaryFactory();

    kotlin.jvm.functions.Function0 provideSecondaryFactory();

    kotlin.jvm.functions.Function0 provideTertiaryFactory();

    kotlin.jvm.functions.Function1 provideIconFactory();

    kotlin.jvm.functions.Function0 provideQuaternaryFactory();

    kotlin.jvm.functions.Function1 provideSecondIconFactory();
}
