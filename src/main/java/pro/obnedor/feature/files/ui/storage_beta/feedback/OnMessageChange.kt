/*
 * Feedback event carrying the message field's text together with its selection.
 */
package pro.obnedor.feature.files.ui.storage_beta.feedback

import androidx.compose.ui.text.input.TextFieldValue

public data class OnMessageChange(val text: TextFieldValue) : FeedbackEvent
