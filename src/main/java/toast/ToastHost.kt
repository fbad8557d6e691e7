/*
 * Collects the toasts flow and shows each event in turn through ToastPopup: visible for 2 s, then
 * marked hidden for 0.3 s, then removed. The collector waits out both delays, so events are
 * handled strictly in order.
 */
package toast

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.toast.ToastComposables
import app.toast.ToastState
import common.toasts
import kotlinx.coroutines.delay

/**
 * The app's toasts (common.toasts) one at a time at the bottom of the root (the host the first
 * commit's root calls is absent; its queue is written here): each is shown for two seconds in the
 * first commit's ToastPopup (the card of ToastContent, faded and scaled in and out, dismissed by a
 * swipe down), then hidden and dropped.
 */
@Composable
fun ToastHost(modifier: Modifier = Modifier) {
    var shown by remember { mutableStateOf<ToastState?>(null) }
    LaunchedEffect(Unit) {
        // Ids number the toasts within this effect, so the timed updates only touch the toast they
        // created.
        var id = 0
        toasts.collect { event ->
            val toast = ToastState(++id, true, event)
            shown = toast
            delay(2000)
            // One toast's timeline: shown at 0 s, hidden at 2 s, removed at 2.3 s, after which the
            // next event is taken.
            if (shown?.id == toast.id) shown = toast.copy(visible = false)
            delay(300)
            if (shown?.id == toast.id) shown = null
        }
    }
    // With no toast shown, nothing is composed.
    val toast = shown ?: return
    Box(modifier.fillMaxSize().navigationBarsPadding().padding(bottom = 16.dp)) {
        // A swipe only marks the toast hidden; the loop's timers still run out before the next
        // toast appears.
        ToastComposables.ToastPopup(
            Modifier, 0, toast.visible, toast.toastEvent, 4f, 1f, true,
            { if (shown?.id == toast.id) shown = toast.copy(visible = false) },
            currentComposer, 0,
        )
    }
}
