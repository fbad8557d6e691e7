package app.chain

/** Outcome of one part upload to one node: [NodePartSuccess], [PartError] or [PartDeadline]. */
sealed class PartResult
