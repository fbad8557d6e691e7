/*
 * Applies one of four fixed call sequences to the layer, picked by variant. Variant 0 passes
 * translationX to D and translationY to j and k. Every other variant passes 2f to k and j,
 * translationY to H, and translationX times 1, 2 or 3 to D.
 */
package app.ui.animation

import z1.l0_2

class SafeGraphicsLayerBlock(
    val translationX: Float,
    val translationY: Float,
    val variant: Int
) : (l0_2) -> Unit {
    override fun invoke(layer: l0_2) {
        when (variant) {
            0 -> {
                layer.D(translationX)
                layer.j(translationY)
                layer.k(translationY)
            }
            1 -> {
                layer.k(2f)
                layer.j(2f)
                layer.D(translationX)
                layer.H(translationY)
            }
            2 -> {
                layer.k(2f)
                layer.j(2f)
                layer.D(translationX * 2)
                layer.H(translationY)
            }
            else -> {
                layer.k(2f)
                layer.j(2f)
                layer.D(translationX * 3)
                layer.H(translationY)
            }
        }
    }
}
