/*
 * Holds a constant key of zero and a static field typed as PaymentsFeedbackViewModel.
 */
package pro.obnedor.feature_buy_tby.ui.payments_feedback;

public final class PaymentsFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyKey = 0;
  static PaymentsFeedbackViewModel keepFieldType;
}
