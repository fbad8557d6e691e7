/*
 * Pager helpers: one waits 500 ms, then springs back onto the current page; the other animates to
 * page zero over a 500 ms tween.
 */
package pro.obnedor.checker_node.ui.referral

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

public suspend fun PagerState.refreshAfterDelay() {
    delay(500)
    val page = currentPage
    animateScrollToPage(page, animationSpec = SpringSpec())
}


public suspend fun PagerState.refreshShape() {val shape = tween<Float>(500)
    animateScrollToPage(0, animationSpec = shape) }
