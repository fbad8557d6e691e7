/*
 * Applies one change, picked by the case index, to the argument it is given, using the value held
 * by the captured state. Most indices cast the argument to a layer scope and set alpha,
 * translation, scale or transform origin from the state's number. Index 10 instead tests a
 * navigation back-stack entry and returns a Boolean, and indices 18 and 19 convert a Dp state to
 * pixels and return a packed offset. Every other index returns Unit, and several indices share
 * identical bodies.
 */
package app.ui.lambdas

import backstack.NavBackStackEntryState
import graphics.LayerScope
import graphics.TransformOrigins
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer
import metrics.DensityScope
import metrics.DpValue
import metrics.PackedOffset
import pro.obnedor.core_compose.navigation.StorageDestinations
import pro.obnedor.core_compose.navigation.navItems
import routes.routeHash
import runtime.StateHolder

internal class GraphicsLayerLambda(
    private val valueState: StateHolder<*>,
    private val caseIndex: Int
) : (Any) -> Any {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(value: Any): Any {
        when (caseIndex) {
            // The state must hold a Number, read each time the block runs; any numeric type is
            // narrowed to Float.
            0 -> (value as LayerScope).setAlpha((valueState.value as Number).toFloat())
            1 -> (value as LayerScope).setAlpha((valueState.value as Number).toFloat())
            2 -> (value as LayerScope).setTranslationY((valueState.value as Number).toFloat())
            3 -> (value as LayerScope).setTranslationY((valueState.value as Number).toFloat())
            4 -> (value as LayerScope).setTranslationX((valueState.value as Number).toFloat())
            5 -> (value as LayerScope).setTranslationX((valueState.value as Number).toFloat())
            6 -> {
                value as LayerScope
                // Both axes take the same value, so the scaling is uniform.
                value.setScaleX((valueState.value as Number).toFloat())
                value.setScaleY((valueState.value as Number).toFloat())
            }
            7 -> (value as LayerScope).setTranslationY((valueState.value as Number).toFloat())
            8 -> {
                value as LayerScope
                value.setTranslationY((valueState.value as Number).toFloat())
                value.setTransformOrigin(TransformOrigins.center)
            }
            9 -> (value as LayerScope).setTranslationY((valueState.value as Number).toFloat())
            10 -> {
                val currentBackStackEntry = value as StorageDestinations
                // A null entry, or an entry without a destination, yields false.
                val entry = valueState.value as NavBackStackEntryState?
                val destinationClass = currentBackStackEntry::class
                navItems
                val destination = entry?.destination
                // the destination matches when its id equals the route hash of the class
                return destination != null &&
                    routeHash(destinationClass.serializer()) == destination.details.id
            }
            11 -> (value as LayerScope).setTranslationY((valueState.value as Number).toFloat())
            12 -> (value as LayerScope).setTranslationY((valueState.value as Number).toFloat())
            13 -> (value as LayerScope).setAlpha((valueState.value as Number).toFloat())
            14 -> (value as LayerScope).setTranslationY((valueState.value as Number).toFloat())
            15 -> (value as LayerScope).setTranslationY((valueState.value as Number).toFloat())
            16 -> {
                value as LayerScope
                value.setTranslationY((valueState.value as Number).toFloat())
                value.setTransformOrigin(TransformOrigins.center)
            }
            17 -> (value as LayerScope).setTranslationY((valueState.value as Number).toFloat())
            18 -> {
                // x in the upper 32 bits, y in the lower 32 bits
                val offset = (value as DensityScope).roundToPx((valueState.value as DpValue).value).toLong() shl 32 or 0L
                return PackedOffset(offset)
            }
            19 -> {
                // x in the upper 32 bits, y in the lower 32 bits
                val offset = (-(value as DensityScope).roundToPx((valueState.value as DpValue).value)).toLong() and 0xFFFFFFFFL or (0L shl 32)
                return PackedOffset(offset)
            }
            20 -> {
                value as LayerScope
                value.setTranslationY((valueState.value as Number).toFloat())
                value.setTransformOrigin(TransformOrigins.center)
            }
            21 -> (value as LayerScope).setTranslationY((valueState.value as Number).toFloat())
            else -> {
                (value as LayerScope).setTranslationY((valueState.value as Number).toFloat())
            }
        }
        return Unit
    }
}
