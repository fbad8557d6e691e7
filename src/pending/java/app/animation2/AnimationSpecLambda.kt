/*
 * Each companion instance fixes one mode, so a single class serves as transition specs, identity
 * mappings, converters between colors or pivot points and animation vectors, constant defaults,
 * and a half-negating offset; callers pick a shared instance instead of constructing one.
 */
package app.animation2

import app.anim.AnimatedFloatFactory
import app.anim.AnimationVector4
import app.anim.MeasureSpec
import app.colorspace.ColorSpaceTable
import app.graphics.ColorUtils
import app.graphics.PivotPoint
import app.graphics.PivotPoints
import app.unit.IntSize
import kotlin.jvm.internal.Lambda

/** Shared one-argument function object; [mode] selects the conversion or default it provides. */
class AnimationSpecLambda(arity: Int, @JvmField val mode: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    /**
     * Modes 0 and 2 build the same transform: fade-in plus a 0.92 scale-in, both on tween(220,
     * 90), paired with a fade-out on tween(90).
     */
    override fun invoke(p1: Any?): Any? = if (mode == 0) {
        ComposeUtilsKt.contentTransform(
            EnterExitTransitions.fadeIn(AnimatedFloatFactory.tween(220, 90))
                .plus(EnterExitTransitions.scaleIn(AnimatedFloatFactory.tween(220, 90), 0.92f)),
            EnterExitTransitions.fadeOut(AnimatedFloatFactory.tween(90))
        )
    } else if (mode == 1) {
        // Modes 1, 3, 4, 5, 6 and 8 all return the argument unchanged, null included.
        p1
    } else if (mode == 2) {
        ComposeUtilsKt.contentTransform(
            EnterExitTransitions.fadeIn(AnimatedFloatFactory.tween(220, 90))
                .plus(EnterExitTransitions.scaleIn(AnimatedFloatFactory.tween(220, 90), 0.92f)),
            EnterExitTransitions.fadeOut(AnimatedFloatFactory.tween(90))
        )
    } else if (mode == 3) {
        p1
    } else if (mode == 4) {
        p1
    } else if (mode == 5) {
        p1
    } else if (mode == 6) {
        p1
    } else if (mode == 7) {
        // Converting first means the four channels read below are values in the conversion space,
        // not the color's own space.
        val color = ColorUtils.convert((p1 as ColorUtils).value, ColorSpaceTable.conversionSpace)
        val red = ColorUtils.red(color)
        val green = ColorUtils.green(color)
        val blue = ColorUtils.blue(color)
        val alpha = ColorUtils.alpha(color)
        // The vector's order is alpha, red, green, blue, unlike the order the channels were read
        // in.
        AnimationVector4(alpha, red, green, blue)
    } else if (mode == 8) {
        p1
    } else if (mode == 9) {
        // Modes 9 and 10 are inverses: 9 unpacks a pivot's x and y into a two-value vector, 10
        // packs v1 and v2 back.
        val packed = (p1 as PivotPoint).packedValue
        MeasureSpec(PivotPoint.pivotX(packed), PivotPoint.pivotY(packed))
    } else if (mode == 10) {
        val vector = p1 as MeasureSpec
        PivotPoint(PivotPoints.pack(vector.v1, vector.v2))
    } else if (mode == 11) {
        // Ignores the argument and builds a fresh default spring.
        AnimatedFloatFactory.spring()
    } else if (mode == 12) {
        // Modes 12 to 15 ignore the argument: 12 and 14 give a size packed from 0, 13 and 15 the
        // integer 0.
        IntSize(0)
    } else if (mode == 13) {
        0
    } else if (mode == 14) {
        IntSize(0)
    } else if (mode == 15) {
        0
    } else if (mode == 16) {
        -(p1 as Int) / 2
    } else if (mode == 17) {
        -(p1 as Int) / 2
    } else if (mode == 18) {
        // Ignores the argument and returns the shared default spec.
        EnterExitTransitions.defaultSpec
    } else // any other mode keeps only the low 32 bits
        IntSize(0L shl 32 or (0xffffffffL and ((p1 as IntSize).packedValue and 0xffffffffL).toInt().toLong()))

    /**
     * An instance holds nothing but its mode, so one shared object per mode is enough; modes 19
     * and above have no named instance.
     */
    companion object {
        // Names mark intent only; several share identical behavior: 0 and 2; 1, 3 to 6 and 8; 12
        // and 14; 13 and 15; 16 and 17.
        @JvmField val DEFAULT_TRANSITION_SPEC = AnimationSpecLambda(1, 0)
        @JvmField val PASS_THROUGH = AnimationSpecLambda(1, 1)
        @JvmField val FALLBACK_TRANSITION_SPEC = AnimationSpecLambda(1, 2)
        @JvmField val IDENTITY = AnimationSpecLambda(1, 3)
        @JvmField val BOOLEAN_PASS_THROUGH = AnimationSpecLambda(1, 4)
        @JvmField val BOOLEAN_IDENTITY = AnimationSpecLambda(1, 5)
        @JvmField val BOOLEAN_UNCHANGED = AnimationSpecLambda(1, 6)
        @JvmField val COLOR_TO_VECTOR = AnimationSpecLambda(1, 7)
        @JvmField val UNCHANGED = AnimationSpecLambda(1, 8)
        @JvmField val PIVOT_TO_VECTOR = AnimationSpecLambda(1, 9)
        @JvmField val VECTOR_TO_PIVOT = AnimationSpecLambda(1, 10)
        @JvmField val DEFAULT_SPRING = AnimationSpecLambda(1, 11)
        @JvmField val ZERO_SIZE = AnimationSpecLambda(1, 12)
        @JvmField val ZERO = AnimationSpecLambda(1, 13)
        @JvmField val EMPTY_SIZE = AnimationSpecLambda(1, 14)
        @JvmField val NONE = AnimationSpecLambda(1, 15)
        // Truncates toward zero after negating, so 7 gives -3 and -7 gives 3.
        @JvmField val NEGATIVE_HALF = AnimationSpecLambda(1, 16)
        @JvmField val NEGATIVE_HALF_OF = AnimationSpecLambda(1, 17)
        @JvmField val SEGMENT_SPEC = AnimationSpecLambda(1, 18)
    }
}
