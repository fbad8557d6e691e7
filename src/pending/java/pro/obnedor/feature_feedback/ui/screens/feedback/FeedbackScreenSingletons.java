/*
 * Holds one static m1.e_2 value built from HelpTopBarContent.helpTopBar.
 */
package pro.obnedor.feature_feedback.ui.screens.feedback;

public abstract class FeedbackScreenSingletons {
   public static final m1.e_2 lambda_1168997763 = new m1.e_2(1168997763, HelpTopBarContent.helpTopBar, false);
}
