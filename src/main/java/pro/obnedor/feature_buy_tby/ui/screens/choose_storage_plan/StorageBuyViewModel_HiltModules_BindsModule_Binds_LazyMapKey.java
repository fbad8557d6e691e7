/*
 * Holds a constant key of zero and a static field typed as StorageBuyViewModel.
 */
package pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan;

public final class StorageBuyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyKey = 0;
  static StorageBuyViewModel keepFieldType;
}
