/*
 * Renders a streak count as decimal text in a fixed color, for use inside an AnimatedContent
 * transition.
 */
package pro.obnedor.checker_node.ui.streak

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import components.CounterText

@Composable
fun AnimatedContentScope.StreakCounterContent(count: Int) {
    CounterText(
        text = count.toString(),
        color = Color(0xFFFE7105),
    )
}
