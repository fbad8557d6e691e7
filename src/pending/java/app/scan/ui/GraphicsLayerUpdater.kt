/*
 * Applies one of several fixed graphics-layer transforms to a Compose GraphicsLayerScope, picked
 * by type, with value used as a scale, a horizontal offset or a rotation.
 */
package app.scan.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.sin

class GraphicsLayerUpdater(val value: Float, val type: Int) :
        (GraphicsLayerScope.() -> Unit) {
    override fun invoke(layer: GraphicsLayerScope): Unit = layer.run {
        when (type) {
            0 -> {
                scaleX = value
                scaleY = value
            }

            1 -> translationX = value
            // Oscillating offset: value 0.25 gives sin(π/2) = 1, so translationX = 10 × 0.25 × 1 =
            // 2.5, while values 0, 0.5 and 1 give about zero.
            2 -> translationX = 10f * value * sin(value * Math.PI * 2).toFloat()
            3 -> translationX = value
            4 -> translationX = value
            5 -> {
                scaleY = 2f
                scaleX = 2f
                cameraDistance = 0f
                rotationY = value
            }

            6 -> {
                scaleX = value
                scaleY = value
            }

            else -> {
                scaleX = value
                scaleY = value
            }
        }
    }
}
