/*
 * Turns packed Long colour bits into Compose Colors for Java callers. Each Long is reinterpreted
 * by toULong, so all 64 bits, including the sign bit, are kept. Color equality compares those
 * bits, so colorEquals is true exactly when both Longs are equal. valueEquals and format only
 * forward to the named functions.
 */
package graphics

import androidx.compose.ui.graphics.Color

/**
 * Java access to androidx.compose.ui.graphics.Color on packed values: Color's own functions
 * (equals-impl0, toString-impl ...) have mangled JVM names that the compiled Java classes cannot
 * call. Add the members you need.
 */
object ColorUtils {
    /** Whether two packed colors are the same color. */
    @JvmStatic
    fun colorEquals(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** The color's text form, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun colorToString(value: Long): String = Color(value.toULong()).toString()

    /** The same as [colorEquals] under the name other classes call. */
    @JvmStatic
    fun valueEquals(first: Long, second: Long): Boolean = colorEquals(first, second)

    /** The same as [colorToString] under the name other classes call. */
    @JvmStatic
    fun format(value: Long): String = colorToString(value)

    /**
     * Color's compiler-made stability flag, which the compiled hashCode methods read and then
     * ignore (the same field under several names).
     */
    /** The color of an ARGB int, boxed (a composition local's default value). */
    @JvmStatic
    fun boxed(argb: Int): Any = Color(argb)

    /**
     * All four fields are the constant 0, so a reader gets the same value whichever name it uses.
     */
    @JvmField val companionRef: Int = 0
    @JvmField val STABLE: Int = 0
    @JvmField val hashSeed: Int = 0
    @JvmField val hashOffset: Int = 0
}
