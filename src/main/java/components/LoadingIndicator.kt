/*
 * Draws a Material circular spinner centred in a box that fills the space it is given.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A spinner centred over the screen while work runs. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // fillMaxSize is appended to the caller's modifier, so the box always takes all the space
    // offered.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
