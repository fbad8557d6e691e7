/*
 * Pairs a constant key of zero with a static StorageBetaAwardsViewModel-typed field.
 */
package pro.obnedor.feature.files.ui.storage_beta.awards;

public final class StorageBetaAwardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StorageBetaAwardsViewModel keepFieldType;

  public static final int key = 0;
}
