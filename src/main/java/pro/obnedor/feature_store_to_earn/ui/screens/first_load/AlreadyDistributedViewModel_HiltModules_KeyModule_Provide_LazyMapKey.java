/*
 * Gives AlreadyDistributedViewModel map key index zero and keeps its type referenced through a
 * static field.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.first_load;

public final class AlreadyDistributedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKeyIndex = 0;

  static AlreadyDistributedViewModel keepFieldType;
}
