/*
 * Describes a failed node attempt with its time; the text falls back to the stack trace when the
 * error has no message.
 */
package app.chain

import app.content.NodeIdentity
import kotlin.stackTraceToString

data class NodeError(
    val node: NodeIdentity,
    val timestamp: Long,
    val error: Throwable
) : NodeResult() {

    override fun toString(): String {
        val message = error.message ?: error.stackTraceToString()
        return "Error: nodeId = ${node.getNodeId()} $timestamp ms; $message"
    }
}
