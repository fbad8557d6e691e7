/*
 * A sealed root for part-upload outcomes, with nested aliases so that code can name the three
 * outcome classes through it.
 */
package app.chain

/** Outcome of one part upload to one node: [NodePartSuccess], [PartError] or [PartDeadline]. */
sealed class PartResult {
    // UploadManager names the three results by these nested names.
    typealias PartSuccess = NodePartSuccess
    typealias PartError = app.chain.PartError
    typealias PartDeadline = app.chain.PartDeadline
}
