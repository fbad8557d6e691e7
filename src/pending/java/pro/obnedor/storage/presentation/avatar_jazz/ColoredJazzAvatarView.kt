/*
 * Draws a round, multicolored avatar from a string value given in the layout attributes or through
 * setAvatarValue. Each layout pass with a non-blank value builds a square bitmap and clips it to a
 * circle. It then seeds SeededRandom with the value and 0 and shifts the hue of four base colors
 * by one random amount. The result is filled with one of the shifted colors and covered by three
 * rotated, offset squares. Each draw takes a color that takeRandomColor removes from the shared
 * list. setImageResource clears the value, so onLayout stops replacing the resource image.
 */
package pro.obnedor.storage.presentation.avatar_jazz

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import jazz.SeededRandom
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlin.math.sin
import pro.obnedor.storage.Styleables

/**
 * A null context fails here with NullPointerException, through the not-null assertion.
 */
class ColoredJazzAvatarView(context: Context?, attrs: AttributeSet?) :
    AppCompatImageView(
        context!!, attrs
    ) {
    /**
     * The four base colors. Their hues are shifted before use, and each draw removes one of them
     * from the working list.
     */
    private val colors: List<Int> = listOf(
        Color.rgb(103, 136, 255),
        Color.rgb(255, 103, 149),
        Color.rgb(255, 222, 103),
        Color.rgb(102, 217, 89)
    )

    /**
     * While this is null or blank, onLayout draws nothing and the view keeps whatever image it
     * already has.
     */
    private var avatarValue: String? = null

    init {
        this.setWillNotDraw(false)
        // Reads attribute index 0 of the coloredJazzAvatar styleable. The TypedArray must be
        // recycled after the read.
        val a = getContext().obtainStyledAttributes(attrs, Styleables.coloredJazzAvatar)
        avatarValue = a.getString(ZERO_INDEX)
        a.recycle()
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val value = avatarValue
        if (!value.isNullOrBlank()) {
            // The bitmap is square, sized by the shorter side of the view.
            val size = min(this.getWidth(), this.getHeight())
            // Bitmap.createBitmap rejects a zero size, so the drawing is skipped until the view
            // has been measured.
            if (size <= 0) return
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            val clipPath = Path()
            clipPath.setFillType(Path.FillType.EVEN_ODD)
            val half = size / 2f
            // The circle spans the whole bitmap, so only the corners fall outside the clip.
            clipPath.addCircle(half, half, half, Path.Direction.CW)

            canvas.clipPath(clipPath)

            val random = SeededRandom(
                value, ZERO_INDEX
            )
            // Random hue shift of up to 30 degrees, centred on zero
            val hueDelta = random.nextDouble() * 30.0 - 30.0 / 2

            // Shared, mutable pool of colors. Every takeRandomColor call removes the color it
            // returns.
            val generatedColors = ArrayList<Int?>()
            // Convert each base color to HSL, shift its hue and convert it back to RGB
            val preparedColors = this.colors.map { color: Int ->
                val r = (color shr 16 and 0xFF) / 255f
                val g = (color and 0xFF00 shr 8) / 255f
                val b = (color and 0xFF) / 255f

                val cMin = min(r.toDouble(), min(g.toDouble(), b.toDouble())).toFloat()
                val cMax = max(r.toDouble(), max(g.toDouble(), b.toDouble())).toFloat()

                val delta = cMax - cMin
                var hue = 0f
                if (delta != 0f) {
                    // When red is the largest channel, % 6 can leave a negative value. For
                    // example, rgb(255, 103, 149) gives about -18 degrees, which the wrap below
                    // turns into 342.
                    if (cMax == r) hue = 60 * (((g - b) / delta) % 6f)
                    else if (cMax == g) hue = 60 * (2f + ((b - r) / delta))
                    else hue = 60 * (4 + ((r - g) / delta))
                }
                // Hue is rounded to whole degrees. For rgb(103, 136, 255), blue is the largest
                // channel: 60 * (4 + (0.404 - 0.533) / 0.596) is about 226.97, which rounds to
                // 227.
                hue = round(hue.toDouble()).toFloat()

                if (hue < 0) hue += 360f

                val lightness = (cMax + cMin) / 2

                // For the same color, lightness is (1 + 0.404) / 2 = 0.702 and saturation is 0.596
                // / (1 - 0.404) = 1.0.
                val saturation =
                    if (delta == 0f) 0f else delta / (1 - abs(2.0f * lightness - 1))

                // Saturation is scaled to percent and back again just below, so the conversion
                // works with fractions from 0 to 1.
                var s = saturation * 100
                // The sum is a Double because hueDelta is one. For example, hue 342 plus 9 gives
                // 351, and hue 5 minus 10 gives -5, which wraps to 355.
                var h = ((hue + hueDelta) % 360).toFloat()
                if (h < 0) h += 360f

                s /= 100f
                val l = lightness * 100 / 100f

                // Chroma c, second component x and offset m from the usual HSL to RGB conversion.
                // The 60-degree sector below decides which channels receive c and x.
                val c = (1 - abs(2.0f * l - 1)) * s
                val x = c * (1 - abs((h / 60) % 2f - 1))
                val m = l - c / 2f

                var r2 = 0f
                var g2 = 0f
                var b2 = 0f
                if (h >= 0 && h < 60) {
                    r2 = c
                    g2 = x
                } else if (h >= 60 && h < 120) {
                    r2 = x
                    g2 = c
                } else if (h >= 120 && h < 180) {
                    g2 = c
                    b2 = x
                } else if (h >= 180 && h < 240) {
                    g2 = x
                    b2 = c
                } else if (h >= 240 && h < 300) {
                    r2 = x
                    b2 = c
                } else if (h >= 300 && h < 360) {
                    r2 = c
                    b2 = x
                }
                // This float overload takes each channel as a value from 0 to 1.
                Color.rgb(r2 + m, g2 + m, b2 + m)
            }
            generatedColors.addAll(preparedColors)

            val fillPaint = Paint()
            fillPaint.setColor(takeRandomColor(generatedColors, random))
            // Background fill, drawn with the first color taken from the pool.
            canvas.drawRect(Rect(0, 0, size, size), fillPaint)

            // Three squares are drawn. Square i is pushed out by i thirds of the size plus up to
            // one more third. For example, size 90, i = 1 and nextDouble 0.5 give 30 + 15 = 45
            // pixels.
            for (i in 0..<3) {
                canvas.save()

                val directionSeed = random.nextDouble()
                val direction = 2 * Math.PI * directionSeed
                val offsetMax = (size / 3).toDouble()
                val initThirdOffset = i * size / 3
                val distance = random.nextDouble() * offsetMax + initThirdOffset
                val moveX = cos(direction) * distance
                val moveY = sin(direction) * distance

                // Angle in degrees, negated. For example, directionSeed 0.25 and nextDouble 0.5
                // give -(90 + 90) = -180.
                val rotation =
                    -((random.nextDouble() * Math.PI + directionSeed * 2 * Math.PI) * 180 / Math.PI).toFloat()

                // Rotation is about the canvas origin and happens before the translation. save and
                // restore limit both to this one square, while the circle clip stays in force.
                canvas.rotate(rotation)
                canvas.translate(-moveX.toFloat(), -moveY.toFloat())

                val secondPaint = Paint()
                secondPaint.setColor(takeRandomColor(generatedColors, random))
                canvas.drawRect(Rect(0, 0, size, size), secondPaint)

                canvas.restore()
            }

            setImageBitmap(bitmap)
        }
    }

    /**
     * requestLayout leads to a new onLayout pass, which redraws the bitmap for the new value or
     * keeps the current image when the value is null.
     */
    fun setAvatarValue(avatarValue: String?) {
        this.avatarValue = avatarValue
        this.requestLayout()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        // Clearing the value stops the next layout pass from painting over the resource.
        setAvatarValue(null)
    }

    companion object {
        private const val ZERO_INDEX = 0

        /**
         * Function for pick and exclude a color from an ArrayList
         * to get and draw a color for a parts of the jazz avatar.
         *
         * @param colors a list of colors.
         * @param random a random value for picking value from colors.
         * @return a drown color.
         */
        fun takeRandomColor(colors: ArrayList<Int?>, random: SeededRandom): Int {
            // For example, a nextDouble of 0.6 with three colors left gives index floor(1.8) = 1.
            val nextInt = floor(random.nextDouble() * colors.size).toInt()
            val color: Int =
                (if (colors.isNotEmpty()) {
                    // With an empty pool the index is 0 but unused, and white is returned instead.
                    colors[nextInt]
                } else Color.rgb(255, 255, 255))!!

            // Removes every entry equal to the picked color, so no later draw repeats it. Four
            // draws take up the four prepared colors, and any draw made on an empty pool gets
            // white.
            colors.removeIf { swatch: Int? -> swatch == color }
            return color
        }
    }
}
