/*
 * Shows the shared loading indicator as the body of an AnimatedVisibility block.
 */
package pro.zenronex.feature.auth.ui.password

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import components.LoadingIndicator

@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent() {
    LoadingIndicator()
}
