package app.content

/** Result of a root-hash request: [Success] with its data or [Failure] with the error. */
sealed class Result
