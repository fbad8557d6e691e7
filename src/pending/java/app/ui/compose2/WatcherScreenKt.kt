/*
 * Draws the watcher header: a box whose height animates together with a node image inside it,
 * between the collapsed and expanded states of a Boolean transition. All sizes are multiplied by
 * screenScale, which buckets the screen height into three factors. When expanded, the image grows,
 * slides toward the start edge and downward, and pivots on its top start corner, mirrored for
 * right-to-left layouts.
 */
package app.ui.compose2

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.ui.images.rememberNodePainter
import app.ui.modifiers.transformLayer
import pro.obnedor.checker_node.ui.watcher.LoadedState

const val ZERO_INDEX = 0

private val accentGreen = Color(0xFF24D600)
private val accentOrange = Color(0xFFFF9F4B)

@Composable
fun WatcherContent(
    state: LoadedState,
    navigateTo: (route: String) -> Unit,
    animationState: Transition<Boolean>,
) {
    // Expanded height is 328dp times the scale, for example 295.2dp at scale 0.9, while collapsed
    // height is a fixed 220dp matching the image size. All four animations share a 450ms tween, so
    // they stay in step.
    val expandedHeight = screenScale() * 328
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    val boxHeight by animationState.animateFloat(
        transitionSpec = { tween(450) },
    ) { expanded ->
        if (expanded) expandedHeight else 220f
    }

    Box(
        modifier = Modifier
            .height(boxHeight.dp)
            .fillMaxWidth(),
    ) {
        val imageHeight = screenScale() * 450
        val offsetX = (if (isRtl) 210 else -210) * screenScale()
        val offsetY = screenScale() * 115

        // The expanded scale stretches the 220dp image to imageHeight, about 2.05 at scale 1
        // (450/220). The collapsed factor of 0.72727275 shrinks it to about 160dp.
        val imageScale = animationState.animateFloat(
            transitionSpec = { tween(450) },
        ) { expanded ->
            if (expanded) imageHeight / 220 else 0.72727275f
        }
        // Offsets are given in dp and converted to pixels with the current density, because layer
        // translations use pixels. In the collapsed state the image is not translated.
        val slideX = animationState.animateFloat(
            transitionSpec = { tween(450) },
        ) { expanded ->
            if (expanded) with(LocalDensity.current) { offsetX.dp.toPx() } else 0f
        }
        val slideY = animationState.animateFloat(
            transitionSpec = { tween(450) },
        ) { expanded ->
            if (expanded) with(LocalDensity.current) { offsetY.dp.toPx() } else 0f
        }

        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .transformLayer {
                    scaleX = imageScale.value
                    scaleY = imageScale.value
                    translationY = slideY.value
                    translationX = slideX.value
                    // In left-to-right layouts the pivot is the top-left corner, and in
                    // right-to-left layouts it is the top-right corner. The image therefore grows
                    // away from that corner while offsetX shifts it toward the start side.
                    transformOrigin = TransformOrigin(if (isRtl) 1f else 0f, 0f)
                },
        ) {
            Image(
                painter = rememberNodePainter(state.nodeImage),
                contentDescription = null,
                modifier = Modifier.size(220.dp),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

@Composable
fun screenScale(): Float {
    val configuration = LocalConfiguration.current
    // The value starts at 900, so the first composition uses scale 1. The effect, launched once
    // while this call stays composed, then stores the real height and triggers a recomposition.
    // Heights above 850 give 1, above 800 give 0.9, and anything else gives 0.8, so exactly 850
    // maps to 0.9 and exactly 800 maps to 0.8.
    val screenHeight = remember { mutableIntStateOf(900) }
    LaunchedEffect(null) {
        screenHeight.intValue = configuration.screenHeightDp
    }
    val size = when {
        screenHeight.intValue > 850 -> ScreenSize.MAX
        screenHeight.intValue > 800 -> ScreenSize.MIDI
        else -> ScreenSize.MIN
    }
    return when (size) {
        ScreenSize.MIN -> 0.8f
        ScreenSize.MIDI -> 0.9f
        ScreenSize.MAX -> 1f
    }
}
