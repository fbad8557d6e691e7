/*
 * Places a layout's parts: a background at the origin, optional start and end elements centered
 * vertically, middle elements between them, and an optional bottom element. Whether a label is
 * present is read from itemRef when placement runs. With a label, the middle row sits below the
 * label, whose position is blended by bias. Without one, each middle element's y comes from the
 * policy's verticalPosition.
 */
package app.flow

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import controls.LabelAlignments
import interpolation.Interpolation
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

public class RowPlacement(
    public val itemRef: Ref.ObjectRef<Placeable?>,
    public val arrangement: TextFieldLayoutPolicy,
    public val availableWidth: Int,
    public val spacing: Int,
    public val measureScope: MeasureScope,
    public val totalWidth: Int,
    public val maxHeight: Int,
    public val firstPlaceable: Placeable,
    public val secondPlaceable: Placeable?,
    public val startPlaceable: Placeable?,
    public val endPlaceable: Placeable?,
    public val spacerPlaceable: Placeable?,
    public val lastPlaceable: Placeable?,
    public val backgroundPlaceable: Placeable,
    public val trailingPlaceable: Placeable?,
    public val bias: Float,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Read at placement time, so the label last stored in the ref is used; a null value
        // selects the branch without a label.
        val itemPlaceable = itemRef.element
        with(scope) {
            if (itemPlaceable != null) {
                // Resting position of the label: centered for a single line, else below the top padding
                val itemStartPadding = if (arrangement.singleLine) {
                    // Example: availableWidth 56 and a label 20 tall give round(36 / 2) = 18.
                    Math.round((1 + 0.0f) * ((availableWidth - itemPlaceable.height) / 2.0f))
                } else {
                    with(measureScope) { arrangement.labelPadding.roundToPx() } + spacing
                }

                // Content below the label starts at the label's height plus spacing, for example
                // 16 + 8 = 24.
                val itemEndPadding = itemPlaceable.height + spacing

                val layoutDirection = measureScope.layoutDirection
                val labelPosition = arrangement.labelPosition

                // Placing the background first keeps it beneath the parts placed after it.
                backgroundPlaceable.place(0, 0)
                // This is the height above the bottom element, within which the start and end
                // elements are centered; with no bottom element it is the full maxHeight.
                val verticalPadding = maxHeight - (trailingPlaceable?.height ?: 0)
                if (startPlaceable != null) {
                    startPlaceable.placeRelative(0, Math.round((1 + 0.0f) * ((verticalPadding - startPlaceable.height) / 2.0f)))
                }
                // Blends the label's y by bias between its resting position and spacing.
                val labelY = Interpolation.lerp(bias, itemStartPadding, spacing)
                // The label is placed with place, which does not mirror in right-to-left layouts.
                // So the offset uses the width of the element on the left: start in Ltr, end in
                // Rtl. Alignment works within totalWidth minus both of those widths.
                val startPadding = if (layoutDirection == LayoutDirection.Ltr) {
                    startPlaceable?.width ?: 0
                } else {
                    endPlaceable?.width ?: 0
                }
                // The label moves between its expanded and minimized alignment as progress goes from 0 to 1
                itemPlaceable.place(
                    Interpolation.lerp(
                        bias,
                        labelPosition.expandedAlignment.align(
                            itemPlaceable.width,
                            totalWidth - (startPlaceable?.width ?: 0) - (endPlaceable?.width ?: 0),
                            layoutDirection
                        ) + startPadding,
                        LabelAlignments.minimizedAlignment(labelPosition).align(
                            itemPlaceable.width,
                            totalWidth - (startPlaceable?.width ?: 0) - (endPlaceable?.width ?: 0),
                            layoutDirection
                        ) + startPadding
                    ),
                    labelY,
                    0.0f
                )

                if (spacerPlaceable != null) {
                    // Sits just after the start element, or at x 0 when there is none.
                    spacerPlaceable.placeRelative(startPlaceable?.width ?: 0, itemEndPadding)
                }
                val startOffset = (startPlaceable?.width ?: 0) + (spacerPlaceable?.width ?: 0)
                // The first and second elements get the same x and y, so they overlap.
                firstPlaceable.placeRelative(startOffset, itemEndPadding)
                if (secondPlaceable != null) {
                    secondPlaceable.placeRelative(startOffset, itemEndPadding)
                }

                if (lastPlaceable != null) {
                    // Aligned against the end element, or against totalWidth when there is no end
                    // element.
                    lastPlaceable.placeRelative(totalWidth - (endPlaceable?.width ?: 0) - lastPlaceable.width, itemEndPadding)
                }
                if (endPlaceable != null) {
                    endPlaceable.placeRelative(totalWidth - endPlaceable.width, Math.round((1 + 0.0f) * ((verticalPadding - endPlaceable.height) / 2.0f)))
                }

                if (trailingPlaceable != null) {
                    // The bottom element starts where the centering height ends.
                    trailingPlaceable.placeRelative(0, verticalPadding)
                }
            } else {
                // totalTrackWidth holds the density, used below to turn padding.top into pixels.
                val totalTrackWidth = measureScope.density
                backgroundPlaceable.place(IntOffset.Zero)
                val startPadding = maxHeight - (trailingPlaceable?.height ?: 0)
                // Example: padding.top 8 at density 2.5 rounds to 20.
                val halfTotalTrack = (arrangement.padding.top * totalTrackWidth).roundToInt()
                if (startPlaceable != null) {
                    startPlaceable.placeRelative(0, Math.round((1 + 0.0f) * ((startPadding - startPlaceable.height) / 2.0f)))
                }
                if (spacerPlaceable != null) {
                    spacerPlaceable.placeRelative(
                        startPlaceable?.width ?: 0,
                        arrangement.verticalPosition(startPadding, halfTotalTrack, spacerPlaceable)
                    )
                }

                val placementX = (startPlaceable?.width ?: 0) + (spacerPlaceable?.width ?: 0)
                firstPlaceable.placeRelative(placementX, arrangement.verticalPosition(startPadding, halfTotalTrack, firstPlaceable))

                if (secondPlaceable != null) {
                    secondPlaceable.placeRelative(placementX, arrangement.verticalPosition(startPadding, halfTotalTrack, secondPlaceable))
                }

                if (lastPlaceable != null) {
                    val lastX = totalWidth - (endPlaceable?.width ?: 0) - lastPlaceable.width
                    lastPlaceable.placeRelative(lastX, arrangement.verticalPosition(startPadding, halfTotalTrack, lastPlaceable))
                }

                if (endPlaceable != null) {
                    // Centered in the same height as the start element, as in the label branch.
                    endPlaceable.placeRelative(totalWidth - endPlaceable.width, Math.round((1 + 0.0f) * ((startPadding - endPlaceable.height) / 2.0f)))
                }
                if (trailingPlaceable != null) {
                    trailingPlaceable.placeRelative(0, startPadding)
                }
            }
        }
    }
}
