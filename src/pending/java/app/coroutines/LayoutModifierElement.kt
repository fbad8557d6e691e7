/*
 * Describes a drag modifier by eight settings and turns it into a DragModifierNode: c() builds a
 * new node from them, and h() copies them onto an existing node. h() flags a change only for
 * measurer, direction or focusable. It then passes the shared json callback, clip, indication,
 * direction and that flag to node.update. equals and hashCode cover the same eight fields, so
 * elements built from equal settings compare and hash alike.
 */
package app.coroutines

class LayoutModifierElement(
    @JvmField val measurer: DraggableTarget,
    @JvmField val direction: Orientation,
    @JvmField val clip: Boolean,
    @JvmField val indication: c0.i_2?,
    @JvmField val enabled: Boolean,
    onStart: DragStartCallback,
    @JvmField val onEnd: pi.f_2,
    @JvmField val focusable: Boolean
) : t2.w0_2<DragModifierNode>() {
    @JvmField
    val onStart: pi.f_2 = onStart

    override fun c(): DragModifierNode {
        val direction = this.direction
        // The constructor receives the shared json, clip, indication and direction, and the
        // remaining settings are assigned afterwards.
        val node = DragModifierNode(json, clip, indication, direction)
        node.measurer = measurer
        node.direction = direction
        node.enabled = enabled
        node.onStart = onStart
        node.onEnd = onEnd
        node.focusable = focusable
        return node
    }

    override fun h(node: DragModifierNode) {
        val currentMeasurer = node.measurer
        val measurer = this.measurer
        // Only differences in measurer, direction and focusable set changed; onStart, onEnd and
        // enabled are overwritten without raising it.
        var changed: Boolean
        if (currentMeasurer != measurer) {
            node.measurer = measurer
            changed = true
        } else {
            changed = false
        }
        val currentDirection = node.direction
        val direction = this.direction
        if (currentDirection != direction) {
            node.direction = direction
            changed = true
        }
        val currentFocusable = node.focusable
        val focusable = this.focusable
        if (currentFocusable != focusable) {
            node.focusable = focusable
            changed = true
        }
        node.onStart = onStart
        node.onEnd = onEnd
        node.enabled = enabled
        // update runs on every call, even when changed is false.
        node.update(json, clip, indication, direction, changed)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutModifierElement) return false

        if (measurer != other.measurer) return false
        if (direction != other.direction) return false
        if (clip != other.clip) return false
        if (indication != other.indication) return false
        if (enabled != other.enabled) return false
        if (onStart != other.onStart) return false
        if (onEnd != other.onEnd) return false
        if (focusable != other.focusable) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination over exactly the fields equals compares, so
        // equal elements get equal hashes.
        var result = measurer.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + clip.hashCode()
        // A null indication contributes 0.
        result = 31 * result + (indication?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + onStart.hashCode()
        result = 31 * result + onEnd.hashCode()
        result = 31 * result + focusable.hashCode()
        return result
    }

    companion object {
        /**
         * This single DragLambdas(6) instance is shared by every element and handed to every node
         * it creates or updates.
         */
        @JvmField
        val json = DragLambdas(6)
    }
}
