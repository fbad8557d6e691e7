/*
 * Holds the composition local for the shared bottom-inset state and a test tag modifier built on
 * semantics.
 */
package app.storage.widgets

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

/**
 * Falls back to a new BottomInsetState when nothing provides one.
 */
val LocalBottomInsetState = staticCompositionLocalOf { BottomInsetState() }

@Suppress("unused")
fun Modifier.testTag(tag: String): Modifier = semantics {
    testTag = tag
}
