/*
 * Closes the current replace group and opens a sibling under key, returning whether value changed
 * since the last composition.
 */
package pro.obnedor.checker_node

import androidx.compose.runtime.Composer

/**
 * Group helpers the compiled composables call (absent in the first commit; R8 outlined them).
 */
object ComposerGroups {
    /** Ends the open replace group, opens the next one under [key] and reports whether [value] changed. */
    @JvmStatic
    fun switchGroupChanged(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        // changedInstance compares by identity, so an equal but newly created object counts as
        // changed.
        return composer.changedInstance(value)
    }
}
