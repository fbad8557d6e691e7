package pro.obnedor.checker_node.ui.notifications.main

import kotlinx.coroutines.delay

// Sends the event one second later when the matching flag of the loaded data is set.
fun emitDelayedEvent(
    state: NotificationsLoaded,
    onEvent: (NotificationsEvent) -> Unit,
    variant: Int,
): suspend () -> Unit = {
    when (variant) {
        // Variant 0 checks the remove-delay flag. Any other value checks the animation flag.
        0 -> {
            if (state.data.activityBadge) {
                // The delay is cancellable, so if the calling coroutine ends within one second, no
                // event is sent.
                delay(1000L)
                onEvent(RemoveDelay)
            }
        }
        else -> {
            if (state.data.announcementBadge) {
                delay(1000L)
                onEvent(StartAnimation)
            }
        }
    }
}
