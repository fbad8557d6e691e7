/*
 * Holds a constant key of zero and a static field typed as BuyFromCryptoNewViewModel.
 */
package pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new;

public final class BuyFromCryptoNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyKey = 0;
  static BuyFromCryptoNewViewModel keepFieldType;
}
