/*
 * Declares only a static FeedbackViewModel field and a zero $stable constant.
 */
package pro.obnedor.feature_feedback.ui.screens.feedback;

public final class FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static final int $stable = 0;
   static FeedbackViewModel keepFieldType;
}
