/*
 * Scrolls a pager one page forward or back with animation, where index 1 goes back and every other
 * index goes forward. The call suspends until the scroll ends, so it must run in a coroutine.
 */
package app.storage.onboarding

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState

suspend fun CounterAnimation(
    index: Int,
    counterState: PagerState,
) {
    when (index) {
        0 -> {
            // A damping ratio of 1 settles without overshoot. Index 0 and unlisted indices use
            // this spring, while index 2 uses the default spec.
            counterState.animateScrollToPage(
                page = counterState.currentPage + 1,
                animationSpec = spring(
                    dampingRatio = 1f,
                    stiffness = 400f,
                )
            )
        }
        1 -> {
            counterState.animateScrollToPage(counterState.currentPage - 1)
        }
        2 -> {
            counterState.animateScrollToPage(counterState.currentPage + 1)
        }
        else -> {
            counterState.animateScrollToPage(
                page = counterState.currentPage + 1,
                animationSpec = spring(
                    dampingRatio = 1f,
                    stiffness = 400f,
                )
            )
        }
    }
}
