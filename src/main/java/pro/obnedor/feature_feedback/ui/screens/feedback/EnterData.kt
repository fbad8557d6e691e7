/*
 * Form state that carries the entered SubmitData, which is blank by default.
 */
package pro.obnedor.feature_feedback.ui.screens.feedback

data class EnterData(
    val data: SubmitData = SubmitData(),
) : FeedbackState()
