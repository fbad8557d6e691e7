/*
 * Records a part whose deadline passed at a node; its text gives node id, time, part number and
 * the hex-encoded part key.
 */
package app.chain

import app.content.NodeIdentity
import app.core.bytesToHexString
import app.transfer.PartChunk

data class PartDeadline(
    val node: NodeIdentity,
    val part: PartChunk,
    val timestamp: Long
) : PartResult() {

    override fun toString(): String {
        return "Deadline: nodeId = ${node.getNodeId()} $timestamp ms number = ${part.number}; " +
            "key = ${part.partKey.bytesToHexString()}"
    }
}
