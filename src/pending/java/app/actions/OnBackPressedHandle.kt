/*
 * Undoes one callback registration: it removes the callback from the dispatcher and signals a
 * cancel if the callback was the active one, then runs its onRemoved hook once.
 */
package app.actions

class OnBackPressedHandle(
    private val dispatcher: QueueItem,
    private val callback: OnBackPressedCallback
) : Cancellable {
    override fun cancel() {
        dispatcher.callbacks.remove(callback)
        if (dispatcher.activeCallback == callback) {
            callback.handleOnBackCancelled()
            dispatcher.activeCallback = null
        }
        callback.cancellables.remove(this)
        callback.onRemoved?.invoke()
        callback.onRemoved = null
    }
}
