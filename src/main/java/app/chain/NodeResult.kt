package app.chain

/** Outcome of one part request to one node while downloading: [NodeSuccess] or [NodeError]. */
sealed class NodeResult
