/*
 * Value holder pairing an offset function with its animation spec; equals, hashCode and toString
 * all cover exactly these two fields.
 */
package app.animation2

import app.anim.AnimationSpec
import app.unit.IntSize

/**
 * Slide of a layout: [slideOffset] computes the offset, which is animated with [animationSpec].
 */
class Slide(
    val slideOffset: (IntSize) -> IntSize,
    val animationSpec: AnimationSpec
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Slide) return false

        // Function equality is whatever the function object's own equals decides.
        if (slideOffset != other.slideOffset) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    /**
     * Mixes both fields with multiplier 31, matching the two fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = slideOffset.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return "Slide(slideOffset=$slideOffset, animationSpec=$animationSpec)"
    }
}
