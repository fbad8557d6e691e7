/*
 * Modifier element that ties a FocusRequesterNode to one ScrollState requester. createNode assigns
 * the requester to a fresh node. updateNode moves an existing node out of its old requester's
 * nodes collection and into the current one. Equality and hashing use only the requester, so two
 * elements with the same requester compare equal.
 */
package focus

import node.ModifierNodeElement

private class FocusRequesterElement(
    val focusRequester: ScrollState
) : ModifierNodeElement<FocusRequesterNode>() {

    override fun createNode() = FocusRequesterNode().also { node ->
        node.focusRequester = focusRequester
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false

        if (focusRequester != other.focusRequester) return false

        return true
    }

    /**
     * The removal has to run before the reassignment. Otherwise the node would stay listed under
     * its previous requester.
     */
    override fun updateNode(node: FocusRequesterNode) {
        // Move the node from its previous requester to the current one.
        node.focusRequester.nodes.remove(node)
        node.focusRequester = focusRequester
        focusRequester.nodes.add(node)
    }

    override fun hashCode(): Int {
        return focusRequester.hashCode()
    }

    override fun toString(): String {
        return "FocusRequesterElement(focusRequester=$focusRequester)"
    }
}
