/*
 * Turns a one-argument UI callback into feedback events: eventType 0 sends OnFileSelected with the
 * argument as a nullable Uri, and any other value sends OnMessageChange.
 */
package pro.obnedor.feature.files.ui.storage_beta.feedback

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.reflect.KFunction1

public class FeedbackEventAdapter(public val processEvent: KFunction1<FeedbackEvent, Unit>, public val eventType: Int) : (Any?) -> Unit {
  public override fun invoke(p1: Any?) {
    when (eventType) {
        0 -> {
            processEvent(OnFileSelected(p1 as Uri?))
        }
        else -> {
            // A null argument, or one that is not a TextFieldValue, throws here.
            processEvent(OnMessageChange(p1 as TextFieldValue))
        }
    }
  }
}
