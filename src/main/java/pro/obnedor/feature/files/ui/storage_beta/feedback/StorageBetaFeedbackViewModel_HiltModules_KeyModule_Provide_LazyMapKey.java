/*
 * Static markers tied to StorageBetaFeedbackViewModel for the key module: bindingIndex zero and a
 * field of the view model's type.
 */
package pro.obnedor.feature.files.ui.storage_beta.feedback;

public final class StorageBetaFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  public static final int bindingIndex = 0;

  @SuppressWarnings("unused")
  static StorageBetaFeedbackViewModel keepFieldType;
}
