/*
 * Defines a transition for animated content in which the incoming content fades in while the
 * outgoing content fades out at the same time, using default fade specs.
 */
package pro.obnedor.feature.profile.ui.screens.replications

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

private val ReplicationsTransition: (AnimatedContentTransitionScope<Any>.() -> ContentTransform) = {
    fadeIn().togetherWith(
        fadeOut(),
    )
}
