/*
 * Describes a linear gradient at a given angle that spans the box it is drawn in. The angle is
 * normalized once at construction, createShader turns a packed size into two end points placed
 * symmetrically around the center, and equality and hashing use colors, stops and the normalized
 * angle.
 */
package shader.gradient

import android.graphics.Shader
import androidx.compose.ui.graphics.Color
import app.ui.common.halveFloat
import app.animation2.HashCombiner
import y1.PackedOffset
import z1.ColorScheme
import z1.ShaderSource
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class LinearGradientWithAngle(
    val colors: List<Color>,
    val stops: List<Float>? = null,
    angle: Float = 0f,
    angleFromTop: Boolean = false
) : ShaderSource() {
    /**
     * With angleFromTop the angle is taken from 90, then every angle folds into 0 up to under 360:
     * 30 from top becomes 60, 120 from top becomes -30 and then 330, and -90 becomes 270.
     */
    val angle: Float = if (angleFromTop) {
        val angle2 = 90 - angle
        ((angle2 % 360) + 360) % 360
    } else {
        ((angle % 360) + 360) % 360
    }
    val angleRadians: Float = Math.toRadians(this.angle.toDouble()).toFloat()

    override fun createShader(size: Long): Shader {
        // the size is packed as two float bit patterns: width in the high half, height in the low half
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        // l is half the projection of the diagonal on the gradient direction: for 200 by 100 at 0
        // degrees, r is about 223.6, a about 0.4636 and l = 0.894 * 223.6 / 2 = 100, reaching the
        // left and right edges; at 90 degrees l is 50, half the height.
        val r = sqrt(width.pow(2) + height.pow(2))
        val a = acos(width / r)
        // Between 90 and 180 and between 270 and 360 the other diagonal decides the reach, so
        // theta is mirrored.
        val theta = if ((angle > 90.0f && angle < 180.0f) || (angle > 270.0f && angle < 360.0f)) {
            Math.PI.toFloat() - angleRadians - a
        } else {
            angleRadians - a
        }
        val l = abs(cos(theta) * r) / 2

        val x = l * cos(angleRadians)
        val y = l * sin(angleRadians)
        // Start is center plus (-x, y) and end is center plus (x, -y), so the two points sit at
        // equal distance l on opposite sides of the center.
        val halfSize = size.halveFloat()
        // offsets are packed the same way as the size
        return ColorScheme.linearGradient(
            PackedOffset.add(halfSize, (-x).toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xffffffffL)),
            PackedOffset.add(halfSize, x.toRawBits().toLong() shl 32 or ((-y).toRawBits().toLong() and 0xffffffffL)),
            colors,
            stops
        )
    }

    /**
     * Angles compare after normalization, so 450 equals 90, and 0 measured from top equals 90.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is LinearGradientWithAngle &&
                colors == other.colors &&
                stops == other.stops &&
                angle == other.angle
        }
    }

    override fun hashCode(): Int {
        // the tile mode is fixed at 0
        return HashCombiner.combine(
            angle,
            (colors.hashCode() * 31 + (stops?.hashCode() ?: 0)) * 31,
            31
        ) + 0.hashCode()
    }

    override fun toString(): String {
        return "LinearGradientWithAngle(colors=$colors, stops=$stops, angle=$angle, tileMode=${ColorScheme.tileModeName(0)})"
    }
}
