/*
 * Feedback screen states extend this empty, fieldless base class.
 */
package pro.obnedor.feature_feedback.ui.screens.feedback;

public abstract class FeedbackState {
}
