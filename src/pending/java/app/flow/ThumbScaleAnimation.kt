/*
 * Animates one of the node's Animatables to targetValue: variant 0 uses targetSizeAnim, any other
 * value uses sizeAnim, and a null Animatable means nothing runs. useDefaultSpec picks
 * FloatSpec.DEFAULT instead of the node's spec.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope

class ThumbScaleAnimation(
    val node: ThumbNode,
    val targetValue: Float,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope : CoroutineScope) {

        val animation = if (variant == 0) node.targetSizeAnim else node.sizeAnim

        if (animation != null) {

            val target = targetValue

            val spec = if (node.useDefaultSpec) FloatSpec.DEFAULT
            else node.animationSpec

            animation.animateTo(target, spec)
        }

    }

}
