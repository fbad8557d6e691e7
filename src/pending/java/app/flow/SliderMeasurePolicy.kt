/*
 * Measures either a slider or a full-size container, depending on kind. For kind 0, it measures
 * the thumb first and then the track in the space the thumb leaves. It then computes the thumb's
 * position along the track from the value fraction, publishes the total size to the slider's
 * state, and hands placement to SliderPlacement. Any other kind takes the maximum constraints and
 * delegates placement to SwitchLambda.
 */
package app.flow

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import app.dispatch4.SwitchLambda

public class SliderMeasurePolicy : MeasurePolicy {
    public val kind: Int
    public val owner: Any
    public constructor(owner: Any, kind: Int){
        this.kind = kind
        this.owner = owner
    }

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        return when(kind)
        {
            0->
                {
                    val sliderStateHolder = owner as SliderData

                    val steps = sliderStateHolder.steps
                    val tickFractions = sliderStateHolder.tickFractions
                    val orientation = sliderStateHolder.orientation
                    // The thumb is measured first because the track's constraints shrink by the
                    // thumb's size; both lookups throw if no child has the matching layoutId.
                    val thumbPlaceable = measurables.first { it.layoutId == SliderPart.THUMB }.measure(constraints)
                    val trackPlaceable = measurables.first { it.layoutId == SliderPart.TRACK }.let {
                        // The track takes the space the thumb leaves along the slider's axis
                        if (orientation == Orientation.Vertical) {
                            // minWidth 0 across the axis lets the track be thinner than the
                            // incoming minimum.
                            it.measure(constraints.offset(vertical = -thumbPlaceable.height).copy(minWidth = 0))
                        } else {
                            it.measure(constraints.offset(horizontal = -thumbPlaceable.width).copy(minHeight = 0))
                        }
                    }
                    val offsetRef = Ref.IntRef()
                    val fraction = sliderStateHolder.valueFraction()
                    // Uses exact float equality with the first and last tick fractions.
                    val isAtEdge = fraction == tickFractions.first() || fraction == tickFractions.last()
                    // Int.MIN_VALUE means the track does not report an inset
                    val trackInset = trackPlaceable[SliderAlignmentLines.trackInset]
                        .let { if (it != Int.MIN_VALUE) it else 0 }

                    val sliderWidth: Int
                    val sliderHeight: Int
                    val trackOffsetX: Int
                    val trackOffsetY: Int
                    val thumbOffsetX: Int
                    if (orientation == Orientation.Vertical) {
                        sliderWidth = maxOf(trackPlaceable.width, thumbPlaceable.width)
                        sliderHeight = thumbPlaceable.height + trackPlaceable.height
                        // Across the axis, the track and thumb are each centered in the wider of
                        // the two.
                        trackOffsetX = (sliderWidth - trackPlaceable.width) / 2
                        trackOffsetY = thumbPlaceable.height / 2
                        thumbOffsetX = (sliderWidth - thumbPlaceable.width) / 2
                        // With steps the thumb keeps clear of the track insets except at the ends
                        offsetRef.element = if (steps > 0 && !isAtEdge) {
                            ((trackPlaceable.height - trackInset * 2) * fraction).roundToInt() + trackInset
                        } else {
                            (trackPlaceable.height * fraction).roundToInt()
                        }
                    } else {
                        // Example: a thumb 20 wide and a track 300 wide make the slider 320 wide,
                        // with the track starting at 10, so the thumb's center at thumbX + 10
                        // lands on the track point for the fraction.
                        sliderWidth = thumbPlaceable.width + trackPlaceable.width
                        sliderHeight = maxOf(trackPlaceable.height, thumbPlaceable.height)
                        trackOffsetX = thumbPlaceable.width / 2
                        trackOffsetY = (sliderHeight - trackPlaceable.height) / 2
                        thumbOffsetX = if (steps > 0 && !isAtEdge) {
                            ((trackPlaceable.width - trackInset * 2) * fraction).roundToInt() + trackInset
                        } else {
                            (trackPlaceable.width * fraction).roundToInt()
                        }
                        // In this orientation offsetRef holds the thumb's centered y; in the
                        // vertical one, it holds the position along the track.
                        offsetRef.element = (sliderHeight - thumbPlaceable.height) / 2
                    }

                    // Written during measure, so code reading these states sees the last measured
                    // size.
                    sliderStateHolder.totalWidthState.intValue = sliderWidth
                    sliderStateHolder.totalHeightState.intValue = sliderHeight

                    layout(sliderWidth,
                        sliderHeight, emptyMap(),
                        SliderPlacement(trackPlaceable, trackOffsetX, trackOffsetY, thumbPlaceable, thumbOffsetX, offsetRef))

                }
            else->{
                // Takes the maximum constraints as the size.
                val width = constraints.maxWidth
                val height = constraints.maxHeight

                layout(width, height, emptyMap(),
                    SwitchLambda(2, measurables, this@SliderMeasurePolicy))
            }
        }
    }
}
