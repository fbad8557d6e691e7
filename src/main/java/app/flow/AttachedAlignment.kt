/*
 * Describes a horizontal label alignment whose minimized and expanded values are both
 * Alignment.Start. It has value equality over the two alignments, a hash that folds a constant
 * false flag in ahead of them, and a string form that prints all three.
 */
package app.flow

import androidx.compose.ui.Alignment

public class AttachedAlignment {
    public val minimizedAlignment: Alignment.Horizontal = Alignment.Start
    public val expandedAlignment: Alignment.Horizontal = minimizedAlignment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachedAlignment) return false
        // Only the two alignments are compared, and both are fixed, so every instance equals every
        // other one.
        return minimizedAlignment == other.minimizedAlignment &&
            expandedAlignment == other.expandedAlignment
    }

    override fun hashCode(): Int {
        // alwaysMinimize is always false and only takes part in the hash
        var result = false.hashCode() * 31
        result = (minimizedAlignment.hashCode() + result) * 31
        return expandedAlignment.hashCode() + result
    }

    override fun toString(): String =
        "Attached(alwaysMinimize=false, minimizedAlignment=" + minimizedAlignment +
            ", expandedAlignment=" + expandedAlignment + ")"
}
