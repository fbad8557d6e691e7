/*
 * Makes an element respond to clicks while showing no visual press feedback, and keeps the
 * caller's enabled flag.
 */
package modifier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** A click without the press ripple. */
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    // The null indication is what removes the ripple. Wrapping in composed gives each element its
    // own remembered interaction source.
    clickable(remember { MutableInteractionSource() }, null, enabled = enabled, onClick = onClick)
}
