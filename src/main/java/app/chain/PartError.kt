/*
 * Records a part that failed at a node with the thrown error; the text uses the error message,
 * else the stack trace.
 */
package app.chain

import app.content.NodeIdentity
import kotlin.stackTraceToString
import app.transfer.PartChunk

data class PartError(
    val node: NodeIdentity,
    val part: PartChunk,
    val timestamp: Long,
    val error: Throwable
) : PartResult() {

    override fun toString(): String {
        val message = error.message ?: error.stackTraceToString()
        return "Error: nodeId = ${node.getNodeId()} $timestamp ms number = ${part.number}; $message"
    }
}
