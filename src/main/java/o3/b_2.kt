/*
 * Signals the storage tabs' event hub with a bare Unit when invoked. The kind value is never read.
 */
package o3

import app.state.EventHub

/**
 * The storage tabs' long click (absent in the first commit; written from its call in
 * StorageAnimatedContent, o3.b_2(hub, 12), and the first commit's bodies it runs, DispatchTask case
 * 12 and CoroutineTask3 case 28): sends an event to the tabs' hub, and every tab's graph goes
 * back to its first screen.
 */
class b_2(private val hub: EventHub, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The event carries no data, so every collector of the hub reacts to the same signal.
        hub.emit(Unit)
    }
}
