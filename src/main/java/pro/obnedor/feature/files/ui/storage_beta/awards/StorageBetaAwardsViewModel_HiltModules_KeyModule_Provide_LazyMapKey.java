/*
 * Exposes a constant key of zero beside a static StorageBetaAwardsViewModel-typed field.
 */
package pro.obnedor.feature.files.ui.storage_beta.awards;

public final class StorageBetaAwardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StorageBetaAwardsViewModel keepFieldType;

  public static final int key = 0;
}
