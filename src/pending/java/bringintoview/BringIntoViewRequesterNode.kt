package bringintoview

import androidx.compose.ui.Modifier

/**
 * Attaching registers the node in its requester's list, and detaching removes it, so the list
 * holds only attached nodes.
 */
class BringIntoViewRequesterNode : Modifier.Node() {
    var requester: BringIntoViewRequesterImpl? = null

    /**
     * Returning false stops automatic invalidation of this node.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        // Re-registers this node with its current requester.
        val current = requester
        // Removing before adding keeps a single entry even when this node is already in the list.
        current?.requesters?.remove(this)
        current?.requesters?.add(this)
        requester = current
    }

    override fun onDetach() {
        requester?.requesters?.remove(this)
    }
}
