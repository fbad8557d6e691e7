/*
 * FeedbackState subclass whose shared instance is INSTANCE.
 */
package pro.obnedor.feature_feedback.ui.screens.feedback;

public final class FeedbackStateEmpty extends FeedbackState {
   public static final FeedbackStateEmpty INSTANCE = new FeedbackStateEmpty();
}
