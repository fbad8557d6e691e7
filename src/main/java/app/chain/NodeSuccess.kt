/*
 * Records a node that delivered a part, with the elapsed duration in its text.
 */
package app.chain

import app.content.NodeIdentity
import app.transfer.PartChunk

data class NodeSuccess(
    val node: NodeIdentity,
    val part: PartChunk,
    val duration: Long
) : NodeResult() {

    override fun toString(): String = "Success: nodeId = ${node.getNodeId()} $duration ms"
}
