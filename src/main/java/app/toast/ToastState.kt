package app.toast

import toast.ToastEvent

/**
 * Toast state entity
 */
data class ToastState(
    val id: Int,
    val visible: Boolean,
    val toastEvent: ToastEvent
)
