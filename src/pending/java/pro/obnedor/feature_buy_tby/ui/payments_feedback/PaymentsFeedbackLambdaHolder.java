/*
 * Holds one static m1.e_2 built from a fixed int, PaymentsFeedbackTopBarContent.INSTANCE and
 * false.
 */
package pro.obnedor.feature_buy_tby.ui.payments_feedback;

public abstract class PaymentsFeedbackLambdaHolder {
  public static final m1.e_2 composableLambda = new m1.e_2(979837025, PaymentsFeedbackTopBarContent.INSTANCE, false);


}
