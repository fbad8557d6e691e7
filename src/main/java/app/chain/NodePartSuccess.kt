/*
 * Records a successful part fetch as a PartResult, holding the source node, the received chunk and
 * the elapsed time in milliseconds.
 */
package app.chain

import app.content.NodeIdentity
import app.core.bytesToHexString
import app.transfer.PartChunk

/**
 * Успешное получение части от ноды.
 */
data class NodePartSuccess(
    val node: NodeIdentity,
    val part: PartChunk,
    val durationMs: Long // время получения
) : PartResult() {

    /**
     * Produces two lines: the node id with the duration, then the part number with the part key
     * rendered as hex.
     */
    override fun toString(): String =
        "Success: nodeId = ${node.getNodeId()} $durationMs ms\nnumber = ${part.number}; key = ${bytesToHexString(part.partKey)}"
}
