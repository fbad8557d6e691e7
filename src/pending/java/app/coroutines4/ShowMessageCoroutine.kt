/*
 * Clears busy, waits 20 ms, reports an analytics event, shares a blurred screenshot, and then sets
 * busy to true.
 */
package app.coroutines4

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import app.events.PrimaryShareEvent
import app.events.SecondaryShareEvent
import app.share.ShareHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import pro.obnedor.checker_node.ui.watcher.AnalyticEvent

suspend fun CoroutineScope.showMessage(
    kind: Int,
    block: (AnalyticEvent) -> Unit,
    context: Context,
    view: View,
    anchorView: View,
    text: String?,
    busy: MutableState<Boolean>,
) {
    busy.value = false
    delay(20L)
    // kind 0 selects PrimaryShareEvent; every other value selects SecondaryShareEvent.
    val event = if (kind == 0) PrimaryShareEvent else SecondaryShareEvent
    block(AnalyticEvent(event))
    ShareHelper.shareBlurredScreenshot(context, view, anchorView, text)
    // This runs only if sharing returns normally; if it throws, busy stays false.
    busy.value = true
}
