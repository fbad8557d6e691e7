package widgets

import androidx.compose.runtime.Composable
import components.ErrorScreen

/** Widgets of the screens' state switches (absent in the first commit). */
object WidgetsKt {
    /** The content of a failed load: the message and a retry. */
    @Composable
    fun ErrorContent(onRetry: () -> Unit) = ErrorScreen(onRetry)
}
