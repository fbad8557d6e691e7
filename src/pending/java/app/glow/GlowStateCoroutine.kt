/*
 * Runs the glow's enter, exit and pulse animations on GlowNode's glowRadiusState and
 * lightOpacityState, with runGlowTransition choosing which to run from enabledState. Each phase
 * launches the radius and light animations side by side inside coroutineScope, which waits for
 * both before the next phase begins.
 */
package app.glow

import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireDensity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Snaps the light to zero, then fades it in to the maximum opacity with the enter spec. */
internal suspend fun GlowNode.fadeLightIn() {
    lightOpacityState.snapTo(0f)
    lightOpacityState.animateTo(maxLightOpacity, enter)
}

internal suspend fun GlowNode.shrinkGlow() {
    glowRadiusState.animateTo(0f, exit)
}

internal suspend fun GlowNode.fadeLightOut() {
    lightOpacityState.animateTo(0f, exit)
}

/** Pulses the glow radius with the infinite pulse spec, redrawing on every frame. */
internal suspend fun GlowNode.pulseGlow() {
    // The infinite reverse spec swings the radius between its value when pulsing begins and zero,
    // so this call suspends until cancelled.
    glowRadiusState.animateTo(0f, pulseSpec) { invalidateDraw() }
}

internal suspend fun GlowNode.pulseLight() {
    // Unlike pulseGlow, no draw invalidation is requested here.
    lightOpacityState.animateTo(0f, pulseSpec)
}

/**
 * Picks the animation from the enabled transition: shown and entering states settle
 * and then pulse, the other states fade out.
 */
internal suspend fun GlowNode.runGlowTransition() {
    val target = enabledState.targetState
    val current = enabledState.currentState
    if (target && current) {
        // Both settle steps must finish before pulsing starts, so the pulse swings from the
        // maximum radius and opacity.
        coroutineScope {
            launch { growGlow(requireDensity()) }
            launch { raiseLight() }
        }
        coroutineScope {
            launch { pulseGlow() }
            launch { pulseLight() }
        }
        return
    }
    if (target) {
        coroutineScope {
            launch { growGlowFromZero(requireDensity()) }
            launch { fadeLightIn() }
        }
        coroutineScope {
            launch { pulseGlow() }
            launch { pulseLight() }
        }
        return
    }
    // Turning off: shrink and fade from wherever the values are now, then return without pulsing.
    if (current) {
        coroutineScope {
            launch { shrinkGlow() }
            launch { fadeLightOut() }
        }
        return
    }
    coroutineScope {
        launch { shrinkGlow() }
        launch { fadeLightOut() }
    }
}

internal suspend fun GlowNode.raiseLight() {
    lightOpacityState.animateTo(maxLightOpacity, enter)
}

/** Fades the light out with the exit spec, then back in with the enter spec. */
internal suspend fun GlowNode.refadeLight() {
    lightOpacityState.animateTo(0f, exit)
    lightOpacityState.animateTo(maxLightOpacity, enter)
}
