/*
 * Holds one PIN string between entry steps; it starts empty.
 */
package app.passdata

/** The first entry of a new PIN, kept for the repeat step to compare. */
class PassStore {
    var pass: String = ""
}
