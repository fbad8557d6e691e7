/*
 * Tracks which two anchors bracket a slider's offset as it moves. Once the offset has moved at
 * least half the gap between them away from the current anchor, it retargets the owning state.
 * previous, next and span persist between moveTo calls.
 */
package app.coroutines

class SliderSnapper(val owner: Settings2) {
    var previous: Any? = null
    var next: Any? = null
    var span: Float = Float.NaN

    companion object {
        // Finds the anchors around the new offset and moves the target once past half their distance.
        @JvmStatic
        fun moveTo(snapper: SliderSnapper, newOffset: Float) {
            val state = snapper.owner
            val offset = state.offset
            val oldOffset = offset.floatValue
            offset.floatValue = newOffset
            state.velocity.floatValue = 0.0f
            // A NaN old offset means there was no prior position, so the new offset is stored
            // without choosing anchors.
            if (oldOffset.isNaN()) {
                return
            }
            val increasing = (newOffset >= oldOffset)
            val anchors = state.anchors()
            val current = state.current
            val currentPosition = anchors.positionOf(current.value)
            if (offset.floatValue == currentPosition) {
                // When the offset sits exactly on the current anchor, a one-unit probe in the
                // direction of travel finds the neighbour. If there is none, both ends become the
                // current anchor.
                val probe = offset.floatValue + (if (increasing) 1.0f else -1.0f)
                var neighbour = state.anchors().closest(probe, increasing)
                if (neighbour == null) {
                    neighbour = current.value
                }
                if (increasing) {
                    snapper.previous = current.value
                    snapper.next = neighbour
                } else {
                    snapper.previous = neighbour
                    snapper.next = current.value
                }
            } else {
                val below = state.anchors().closest(offset.floatValue, false)
                val lower = below ?: current.value
                val above = state.anchors().closest(offset.floatValue, true)
                val upper = above ?: current.value
                snapper.previous = lower
                snapper.next = upper
            }
            val anchorsFirst = state.anchors()
            val previousPosition = anchorsFirst.positionOf(snapper.previous!!)
            val anchorsSecond = state.anchors()
            val distance = previousPosition - anchorsSecond.positionOf(snapper.next!!)
            snapper.span = Math.abs(distance)
            // Example: if the lookups return anchors at 0 and 100 and the current anchor is at 0,
            // moving to 60 gives a span of 100 and 60 ≥ 50, so the target changes. At 40 nothing
            // changes. When both ends fall back to the current anchor, span is 0 and the state is
            // retargeted to that anchor.
            if (Math.abs(offset.floatValue - state.anchors().positionOf(current.value)) >= snapper.span / 2.0f) {
                val target = if (increasing) snapper.next else snapper.previous
                state.setTarget(target ?: current.value)
            }
        }
    }
}
