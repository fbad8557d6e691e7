/*
 * Static markers tied to StorageBetaMyJourneyViewModel for the key module: bindingIndex zero and a
 * field of the view model's type.
 */
package pro.obnedor.feature.files.ui.storage_beta.my_journey;

public final class StorageBetaMyJourneyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  public static final int bindingIndex = 0;

  @SuppressWarnings("unused")
  static StorageBetaMyJourneyViewModel keepFieldType;
}
