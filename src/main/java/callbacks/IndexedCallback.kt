/*
 * A click handler that runs its action for kind 6 only. Any other kind does nothing, whereas c_2
 * and Gallery3 throw for an unknown case.
 */
package callbacks

/**
 * A click handler chosen by [kind] (R8-merged in the first commit, which lacks the class; only the
 * cases its callers make are here). 6: runs [action] (EvviTorContent's "Back to files").
 */
class IndexedCallback(val kind: Int, val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> action()
        }
    }
}
