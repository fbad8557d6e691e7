/*
 * Feedback event asking to send feedback, with a type string and a claim callback.
 */
package pro.obnedor.feature.files.ui.storage_beta.feedback

public data class OnSendFeedback(val claimTask: () -> Unit, val type: String) : FeedbackEvent
