/*
 * Suspend helpers that drive glowRadiusState in pixels, converting maxGlowRadius with the given
 * density, so 10.dp at density 2 ends at 20f. Each helper returns only after its last animation
 * step finishes.
 */
package app.glow

import androidx.compose.ui.unit.Density

/** Snaps the glow radius to zero, then grows it to the maximum radius with the enter spec. */
internal suspend fun GlowNode.growGlowFromZero(density: Density) {
    glowRadiusState.snapTo(0f)
    glowRadiusState.animateTo(with(density) { maxGlowRadius.toPx() }, enter)
}

/** Grows the glow radius from its current value to the maximum radius with the enter spec. */
internal suspend fun GlowNode.growGlow(density: Density) {
    glowRadiusState.animateTo(with(density) { maxGlowRadius.toPx() }, enter)
}

/** Shrinks the glow radius to zero with the exit spec, then grows it back with the enter spec. */
internal suspend fun GlowNode.regrowGlow(density: Density) {
    // The steps run in sequence, so the regrow starts only after the radius reaches zero.
    glowRadiusState.animateTo(0f, exit)
    glowRadiusState.animateTo(with(density) { maxGlowRadius.toPx() }, enter)
}
