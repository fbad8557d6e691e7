/*
 * Holds one suspending pointer step chosen by type. Types 0 and 1 wait for a press that comes late
 * enough after a captured change. Type 2 waits for touch slop on one pointer and reports Drag, Up
 * or Cancel. For that test it reads back the LongRef that it also hands to SlopCallback.
 */
package app.coroutines

import app.callbacks.SlopCallback
import app.pointer.PointerChange
import app.pointer.PointerScope
import app.pointer.isReleased
import app.ui.indication.DragState
import kotlin.jvm.internal.Ref

class DragGestureLambda {
    val type: Int
    val pointerId: Long
    val captured: Any?

    constructor(pointerId: Long, overSlop: Ref.LongRef) {
        // Only this constructor fixes type at 2; the other constructor takes type from its caller.
        type = 2
        this.pointerId = pointerId
        captured = overSlop
    }

    constructor(firstUp: PointerChange, type: Int) {
        this.type = type
        // The press-waiting branches never read pointerId, so it is set to zero.
        pointerId = 0L
        captured = firstUp
    }

    suspend fun run(scope: PointerScope): Any? {
        return when (type) {
            0 -> {
                // presses earlier than 40 ms after the first one are skipped
                val minUptime = (captured as PointerChange).uptime + 40L
                var change: PointerChange
                // Each press before minUptime is discarded. For example, a captured uptime of 1000
                // gives 1040, so a press at 1030 is dropped and one at 1045 is returned.
                do {
                    change = awaitFirstPress(scope)
                } while (change.uptime < minUptime)
                change
            }
            1 -> {
                // presses earlier than 40 ms after the first one are skipped
                val minUptime = (captured as PointerChange).uptime + 40L
                var change: PointerChange
                do {
                    change = awaitFirstPress(scope)
                } while (change.uptime < minUptime)
                change
            }
            else -> {
                val overSlop = captured as Ref.LongRef
                // overSlop is shared with the callback, and its element is tested on the next
                // line.
                val change = awaitSlopOrCancellation(scope, pointerId, SlopCallback(overSlop, 5))
                // compares the packed offset with the sign bits of both halves cleared
                if (change != null && (overSlop.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    DragState.Drag
                } else {
                    // The Drag test failed here, so the newest change of the last event decides
                    // between Up and Cancel.
                    val lastChange: PointerChange = ci.n_2.F0(scope.owner.lastEvent.changes)
                    if (isReleased(lastChange)) {
                        // Only a released change is consumed; Cancel leaves the change as it is.
                        lastChange.consume()
                        DragState.Up
                    } else {
                        DragState.Cancel
                    }
                }
            }
        }
    }
}
