package app.ui3

import db.f_2
import q3.a_2
import q3.b_2
import r2.p0_2
import r2.r0_2
import r2.s0_2
import s1.o_2
import t2.w_2

class AspectRatioNode : o_2(), w_2 {


    public var aspectWidth: Int = 0
    public var aspectHeight:Int = 0
    override fun d(
        scope: s0_2,
        measurable: p0_2,
        constraints: Long
    ): r0_2 {
        val targetAspect = f_2.s(aspectWidth, aspectHeight)
        // Packed size: width in the high 32 bits, height in the low 32 bits
        val constrainedSize = b_2.d(constraints, targetAspect)
        val newConstraints = when {
            // Unbounded height: keep the constrained width and derive the height from the ratio
            a_2.g(constraints) == Int.MAX_VALUE && a_2.h(constraints) != Int.MAX_VALUE -> {
                val width = (constrainedSize shr 32).toInt()
                // Integer division truncates, so width 300 at 16:9 gives height 9 * 300 / 16 =
                // 168.
                val height = (aspectHeight * width) / aspectWidth
                b_2.a(width, width, height, height)
            }

            // Unbounded width: keep the constrained height and derive the width from the ratio
            a_2.h(constraints) == Int.MAX_VALUE && a_2.g(constraints) != Int.MAX_VALUE -> {
                val height = (constrainedSize and 0xffffffffL).toInt()
                // For example, height 90 at 16:9 gives width 16 * 90 / 9 = 160.
                val width = (aspectWidth * height) / aspectHeight
                b_2.a(width, width, height, height)
            }

            else -> {
                val width = (constrainedSize shr 32).toInt()
                val height = (constrainedSize and 0xffffffffL).toInt()
                b_2.a(width, width, height, height)
            }
        }
        val placeable = measurable.K(newConstraints)
        // The child is always placed at the origin through kind 0 of PlaceBlock.
        return scope.P(placeable.a,  placeable.b, emptyMap(), PlaceBlock(placeable, 0))


    }

}
