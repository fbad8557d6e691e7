/*
 * Node identity that carries a host and port alongside its id. Equality and hashing cover all
 * three fields, so nodes with the same id but different addresses stay distinct as map keys or set
 * members.
 */
package app.content

class PublicNode(
	private val nodeId: Long,
	val host: String,
	val port: String
) : NodeIdentity() {

	override fun getNodeId(): Long = nodeId

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PublicNode) return false

		if (host != other.host) return false
		if (port != other.port) return false
		return nodeId == other.nodeId
	}

	override fun hashCode(): Int {
		var result = host.hashCode()
		result = 31 * result + port.hashCode()
		result = 31 * result + nodeId.hashCode()
		return result
	}

	override fun toString(): String = "PublicNode $nodeId $host:$port"
}
