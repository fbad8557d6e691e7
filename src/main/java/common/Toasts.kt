/*
 * Keeps the app-wide toast queue in a single process-level flow, which any code can feed through
 * showToast.
 */
package common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import toast.ToastEvent

/**
 * Private, so only showToast can emit. The 16 slots hold events for a slow host; with no collector
 * an event is dropped, and a full buffer drops it as well.
 */
private val toastEvents = MutableSharedFlow<ToastEvent>(extraBufferCapacity = 16)

/** The app-wide toast queue: each event is shown once by the toast host. */
val toasts: SharedFlow<ToastEvent> = toastEvents

/** Queues a toast with the given icon and either a text or a string resource. */
fun showToast(iconId: Int, message: String? = null, messageId: Int? = null) {
    toastEvents.tryEmit(ToastEvent(messageId, iconId, message))
}
