/*
 * Holds two static m1.e_2 values, built from HelpTopBarContent.helpTopBarAlt and
 * FeedbackScreenContent.INSTANCE, each with its own fixed number.
 */
package pro.obnedor.feature_feedback.ui.screens.feedback;

public abstract class FeedbackContentSingletons {
   public static final m1.e_2 lambda_1184038076 = new m1.e_2(1184038076, HelpTopBarContent.helpTopBarAlt, false);
   public static final m1.e_2 lambda_N1116518877 = new m1.e_2(-1116518877, FeedbackScreenContent.INSTANCE, false);
}
