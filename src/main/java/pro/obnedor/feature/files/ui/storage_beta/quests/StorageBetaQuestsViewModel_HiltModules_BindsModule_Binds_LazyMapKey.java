package pro.obnedor.feature.files.ui.storage_beta.quests;

/**
 * Keeps the view model type referenced by Hilt's lazy map key.
 */
public final class StorageBetaQuestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int INDEX = 0;

  /**
   * Only the declared type of this field matters; it is not assigned here.
   */
  static StorageBetaQuestsViewModel keepFieldType;
}
