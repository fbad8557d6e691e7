package bringintoview

import androidx.compose.ui.node.ModifierNodeElement

internal class BringIntoViewRequesterElement(val requester: BringIntoViewRequesterImpl) : ModifierNodeElement<BringIntoViewRequesterNode>() {
    /**
     * A new node starts with this element's requester, but it is not added to the requester list
     * here; that happens when the node attaches.
     */
    override fun create(): BringIntoViewRequesterNode {
        return BringIntoViewRequesterNode().apply { requester = this@BringIntoViewRequesterElement.requester }
    }

    /**
     * The node is removed from its old requester's list before it joins the new one, so it never
     * stays registered with two requesters.
     */
    override fun update(node: BringIntoViewRequesterNode) {
        node.requester?.requesters?.remove(node)
        requester.requesters.add(node)
        node.requester = requester
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both depend only on the requester, so elements sharing a requester
        // count as equal and the node is kept.
        return this === other || (other is BringIntoViewRequesterElement && requester == other.requester)
    }

    override fun hashCode(): Int {
        return requester.hashCode()
    }
}
