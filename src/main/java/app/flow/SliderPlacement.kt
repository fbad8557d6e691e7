/*
 * Places a slider's track at fixed coordinates and its thumb at thumbX, reading the thumb's y from
 * offsetRef only when placement runs, so the value written there last is the one used.
 */
package app.flow

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

public class SliderPlacement(
    public val trackPlaceable: Placeable,
    public val trackX: Int,
    public val trackY: Int,
    public val thumbPlaceable: Placeable,
    public val thumbX: Int,
    public val offsetRef: Ref.IntRef,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            trackPlaceable.placeRelative(trackX, trackY)
            thumbPlaceable.placeRelative(thumbX, offsetRef.element)
        }
    }
}
