/*
 * A sealed root for the beta task kinds, each of which exposes an integer id.
 */
package app.beta

/** A beta-programme task (pre, daily or permanent), as the current task of the user status. */
sealed class MakeTweetTask {
    abstract val id: Int
}
