package app.content

/** Outcome of a root-hash fetch: [Success] with the node's data or [Failure] with the error. */
sealed class Result
