package app.chain

/** What one upload step sent: the part keys in order and the ids of the nodes that took them. */
class UploadedParts(val uploaded: List<ByteArray>, val nodes: Set<Long>)
