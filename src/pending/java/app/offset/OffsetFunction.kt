/*
 * Packs an x and y offset on each call, picking constants by mode and reading shift.value anew
 * each time, so later changes to shift show up.
 */
package app.offset

import app.anim.f0_2

import q3.c_2
import q3.j

// Offset lambdas; the high 32 bits hold x and the low 32 bits hold y, both rounded to pixels.
class OffsetFunction(
    private val source: c_2,
    private val shift: f0_2<Float>,
    private val mode: Int
) : (c_2) -> j {
    override fun invoke(scope: c_2): j {
        // Mode 0 passes 18 and 14 minus shift to n0; with shift 4, y becomes 10.
        when (mode) {
            0 -> {
                // Masking y to its low 32 bits keeps a negative y's sign extension from
                // overwriting x.
                return j(
                    (with(source) { n0(18f).toLong() } shl 32) or (with(source) { n0(14 - shift.value) }.toLong() and 4294967295L)
                )
            }

            1 -> {
                return j(
                    (with(source) { n0(18f).toLong() } shl 32) or (with(source) { n0(10 - shift.value) }.toLong() and 4294967295L)
                )
            }

            else -> {
                // Any mode other than 0 or 1 uses 12 and shift plus 50.
                return j(
                    (with(source) { n0(12f).toLong() } shl 32) or (with(source) { n0(shift.value + 50) }.toLong() and 4294967295L)
                )
            }
        }
    }
}
