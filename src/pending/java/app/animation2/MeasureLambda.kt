/*
 * Measures the single child with the incoming constraints and reports a layout of exactly the
 * child's size with no alignment lines, leaving placement to a LayoutNode built from the child and
 * the layout.
 */
package app.animation2

import app.flow.Measurable
import app.flow.MeasureScope
import app.lambdas.LayoutNode
import app.unit.Constraints
import kotlin.jvm.internal.Lambda

class MeasureLambda(val scope: AnimatedLayout) : Lambda<Any?>(3), (MeasureScope, Measurable, Constraints) -> Any? {
    override fun invoke(p1: MeasureScope, p2: Measurable, p3: Constraints): Any? {
        val measurable = p2.measure(p3.value)
        return p1.layout(measurable.width, measurable.height, emptyMap(), LayoutNode(17, measurable, scope))
    }
}
