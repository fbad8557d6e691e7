package app.charge.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Custom measure policy for adjusting text size to the given target width
 * Use subcompose to dynamically check sub elements while measuring them
 *
 * @param [minWidth] smallest font size candidate
 * @param [maxWidth] largest font size candidate
 * @param [maxHeight] maximum width in pixels each candidate is measured with
 * @param [targetWidth] width the measured text has to stay below
 * @param [text] text
 * @param [textStyle] desired text style
 * @param [fontSize] receives the chosen font size
 * */
class FitTextMeasure(
    private val minWidth: TextUnit,
    private val maxWidth: TextUnit,
    private val maxHeight: Int,
    private val targetWidth: Dp,
    private val text: String,
    private val textStyle: TextStyle,
    private val fontSize: MutableIntState
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    /**
     * Only picks a font size: the text is subcomposed for measuring, never placed.
     */
    override fun invoke(subcompose: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {

        /**
         * Try every font size from [minWidth] to [maxWidth] and keep the largest one whose text
         * stays narrower than [targetWidth]; [minWidth] is kept when none fits
         */
        var fontSize = minWidth.value.toInt()
        // Both ends are cut to whole sp and included, so 12.5 to 20 tries 12 through 20, nine
        // subcompositions per pass. If the lower end exceeds the upper, the range is empty and the
        // lower end is kept. Each candidate needs its own slot id, since a slot may be subcomposed
        // only once per measure pass.
        for (candidate in minWidth.value.toInt()..maxWidth.value.toInt()) {

            /** Measure each candidate by subcomposing the text with that font size */
            val candidateWidth = subcompose.subcompose(
                slotId = "text_test_$candidate",
                content = {
                    Text(
                        text = text,
                        style = textStyle.copy(fontSize = candidate.sp)
                    )
                }
            ).first().measure(
                Constraints(
                    0,
                    maxHeight,
                    0,
                    Constraints.Infinity
                )
            ).width

            // the first "too wide" candidate ends the search
            // and fontSize keeps the previous value
            if (with(subcompose) { candidateWidth.toDp() } >= targetWidth) break
            fontSize = candidate

        }
        // pass the chosen size on to the displayed text
        this.fontSize.intValue = fontSize
        // Reports a zero size, so this layout takes no space.
        return subcompose.layout(0, 0) {}
    }
}
