package app.education

/**
 * Draws a circular track and a progress arc that starts at the top.
 */
class CircularProgressCanvas(
    private val trackColor: Long,
    private val strokeWidth: Float,
    private val progressColor: Long,
    private val progressState: Any,  // w.c_2 when variant == 0, e1.z2_2 otherwise
    private val variant: Int
) : (b2.d_2) -> Unit {

    override fun invoke(drawScope: b2.d_2) {
        // === Track ===
        val diameter = y1.e_2.c(drawScope.c()) - drawScope.e0(strokeWidth)
        val half = 2f
        val trackStroke = b2.h_2(drawScope.e0(strokeWidth), 0.0f, 0, 0, null, 30)
        // The radius is half the diameter; for example, 100 minus an 8 px stroke gives 92, so the
        // radius is 46.
        b2.d_2.C(drawScope, trackColor, diameter / half, 0L, trackStroke, 108)

        // === Progress arc ===
        val progressAngle = when (variant) {
            // Progress is a fraction of a full turn, so 0.25 sweeps 90 degrees.
            0 -> ((progressState as w.c_2).e() as Number).toFloat() * 360.0f
            else -> ((progressState as e1.z2_2).value as Number).toFloat() * 360.0f
        }

        // Offsets and sizes are packed as two float bit patterns in one long
        val insetX = drawScope.e0(strokeWidth) / half + 0f
        val insetY = drawScope.e0(strokeWidth) / half + 0f
        // X sits in the high 32 bits and Y in the low 32 bits. An 8 px stroke gives a 4 px inset
        // on both axes.
        val topLeft = (insetX.toRawBits().toLong() shl 32) or (insetY.toRawBits().toLong() and 0xffffffffL)

        // Both sides are taken from the width of the drawing area
        val arcWidth = Float.fromBits((drawScope.c() shr 32).toInt()) - drawScope.e0(strokeWidth)
        val arcHeight = Float.fromBits((drawScope.c() shr 32).toInt()) - drawScope.e0(strokeWidth)
        // Width goes in the high bits and height in the low bits, matching the packing of topLeft.
        val arcSize = (arcHeight.toRawBits().toLong() and 0xffffffffL) or (arcWidth.toRawBits().toLong() shl 32)

        val progressStroke = b2.h_2(drawScope.e0(strokeWidth), 0.0f, 0, 0, null, 30)
        // -90 degrees puts the arc's start at 12 o'clock instead of 3 o'clock.
        b2.d_2.F0(
            drawScope,
            progressColor,
            -90.0f,
            progressAngle,
            topLeft,
            arcSize,
            0.0f,
            progressStroke,
            832
        )
    }
}
