/*
 * Gives two identical callbacks that copy a new minimum and maximum into a ProgressController's
 * range state. Each also resets a shared progress value to the minimum.
 */
package app.flow

import app.ui.lambdas.ProgressController
import kotlin.jvm.internal.Ref

class RangeUpdateLambda2(private val slider: ProgressController, private val currentProgress: Ref.FloatRef) : Function2<Float, Float, Unit> {
    override fun invoke(minValue: Float, maxValue: Float) {
        slider.state.rangeStart.floatValue = minValue
        slider.state.rangeEnd.floatValue = maxValue
        // The FloatRef is shared with whoever created this callback, so that code reads the reset
        // progress value.
        currentProgress.element = minValue
    }
}

class RangeUpdateLambda1(private val slider: ProgressController, private val currentProgress: Ref.FloatRef) : Function2<Float, Float, Unit> {
    override fun invoke(minValue: Float, maxValue: Float) {
        slider.state.rangeStart.floatValue = minValue
        slider.state.rangeEnd.floatValue = maxValue
        currentProgress.element = minValue
    }
}
