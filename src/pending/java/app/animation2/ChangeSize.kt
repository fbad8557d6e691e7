package app.animation2

import app.anim.AnimationSpec
import app.compose.ContentAlignment
import app.unit.IntSize

/**
 * Size change of a container; the content is always clipped.
 * @param size specifies how the size of the container should be calculated
 * @param alignment specifies the alignment of the content in the container when the size of the
 *                  container changes
 */
class ChangeSize(val size: (IntSize) -> IntSize, val alignment: ContentAlignment, val animationSpec: AnimationSpec) {
    /**
     * clip is always true, so only alignment, size and animationSpec are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ChangeSize)
            return false
        else {
            return alignment == other.alignment && size == other.size
                    && animationSpec == other.animationSpec
        }
    }

    /**
     * The fixed clip flag adds the same term to every hash, so equal objects still hash alike.
     */
    override fun hashCode(): Int = ((alignment.hashCode() * 31 + size.hashCode()) * 31 +
            animationSpec.hashCode()) * 31 + true.hashCode()

    override fun toString(): String =
        "ChangeSize(alignment=$alignment, size=$size, animationSpec=$animationSpec, clip=true)"
}
