/*
 * Static markers tied to StorageBetaFeedbackViewModel: a constant bindingIndex of zero and a field
 * of the view model's type.
 */
package pro.obnedor.feature.files.ui.storage_beta.feedback;

public final class StorageBetaFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  public static final int bindingIndex = 0;

  @SuppressWarnings("unused")
  static StorageBetaFeedbackViewModel keepFieldType;
}
