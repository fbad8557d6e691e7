package pro.obnedor.feature_feedback.ui.screens.feedback

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Immutable form snapshot. TextFieldValue keeps the cursor and selection along with the text.
 */
data class SubmitData(
    val email: TextFieldValue = TextFieldValue(""),
    val message: TextFieldValue = TextFieldValue(""),
    val imagesData: List<FeedbackImageData> = emptyList(),
    val submitEnable: Boolean = false,
    val invalidEmail: Boolean = false,
    val attachLogs: Boolean = false,
    val showEmailTextField: Boolean = false,
    val type: String = "",
) {
    /** Whether the reply address field is shown (the form's name for [showEmailTextField]). */
    val showEmail: Boolean get() = showEmailTextField
}
