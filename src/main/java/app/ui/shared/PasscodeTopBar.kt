/*
 * Wraps TopBar with a slot that only calls the given navigation icon.
 */
package app.ui.shared

import androidx.compose.runtime.Composable
import components.TopBar

/** The PIN screens' top bar: only the navigation icon (absent in the first commit). */
@Composable
fun PasscodeTopBar(navigationIcon: @Composable () -> Unit) {
    TopBar { navigationIcon() }
}
