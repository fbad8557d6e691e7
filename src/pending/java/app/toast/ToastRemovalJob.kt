package app.toast

import app.ui.dispatch.z_2
import b8.StateHolder

/**
 * Removes the toast with the given id from the holder's list under its lock
 * and publishes the updated list.
 */
class ToastRemovalJob(
    @JvmField val holder: StateHolder,
    @JvmField val id: Int
) : suspend (z_2) -> Unit {

    override suspend fun invoke(scope: z_2) {
        val mutex = holder.mutex
        mutex.d()
        try {
            // A new list is published only when an entry was removed; an unknown or already
            // removed id leaves toastsState untouched.
            if (holder.toasts.removeIf { it.id == id }) {
                holder.toastsState.value = holder.toasts.toList()
            }
        } finally {
            // In finally, so the lock is released even if the removal or publishing throws.
            mutex.b(null)
        }
    }
}
