/*
 * Ties a back-press callback to a lifecycle. It registers as an observer on construction and adds
 * the callback to the dispatcher on each start. On stop it cancels that registration. On destroy,
 * or on an explicit cancel, it detaches from the lifecycle, from the callback's cancellable set
 * and from any current handle.
 */
package app.actions

import lifecycle.LifecycleEvent
import lifecycle.LifecycleSource
import lifecycle.ObservableLifecycle
import lifecycle.StateChangeObserver

class LifecycleOnBackPressedCancellable(
    private val dispatcher: QueueItem,
    private val lifecycle: ObservableLifecycle,
    private val callback: OnBackPressedCallback
) : StateChangeObserver, Cancellable {
    private var currentHandle: OnBackPressedHandle? = null

    init {
        lifecycle.addObserver(this)
    }

    override fun cancel() {
        lifecycle.removeObserver(this)
        callback.cancellables.remove(this)
        currentHandle?.cancel()
        currentHandle = null
    }

    override fun onStateChanged(source: LifecycleSource, event: LifecycleEvent) {
        if (event == LifecycleEvent.ON_START) {
            currentHandle = dispatcher.addCallback(callback)
        } else if (event == LifecycleEvent.ON_STOP) {
            currentHandle?.cancel()
        } else if (event == LifecycleEvent.ON_DESTROY) {
            cancel()
        }
    }
}
