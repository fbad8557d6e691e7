/*
 * Provides sheet content and a modifier that feeds the shared bottom-inset state. On each
 * composition the modifier stores the navigation bar's bottom inset in pixels. It then chains a
 * position callback that passes the element's coordinates to that state's onPositioned.
 */
package app.storage.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import app.components.loadModuleInternalFlow

/**
 * The single entry has a fixed label and a click action that does nothing.
 */
val StorageSheetContent: @Composable ColumnScope.() -> Unit = {
    loadModuleInternalFlow(
        text = "Secondary",
        onClick = {},
    )
}

// Publishes the bottom navigation bar inset and reports the element's position
val TrackBottomInset: @Composable Modifier.() -> Modifier = {
    val state = LocalBottomInsetState.current
    val density = LocalDensity.current
    state.bottomInset.value = WindowInsets.navigationBars.getBottom(density)
    onGloballyPositioned { coordinates -> state.onPositioned(coordinates) }
}
