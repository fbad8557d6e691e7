/*
 * Shows the title as description text, callable only inside an animated visibility scope.
 */
package pro.obnedor.feature.files.ui.fullscreen

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope as AnimatedScope
import components.DescriptionText

@Composable
fun AnimatedScope.TitleBarComposable(title: String) {
    DescriptionText(
        text = title,
    )
}
