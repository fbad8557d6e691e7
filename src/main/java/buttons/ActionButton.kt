/*
 * A full-width secondary button with the view-map label; the caller supplies only the click.
 */
package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import components.SecondaryButton
import pro.obnedor.storage.R

/** The node stats' map button (absent in the first commit): "View map", the full width. */
@Composable
fun ActionButton(onClick: () -> Unit) {
    // The modifier is created here, so a caller cannot change the width or add its own modifier.
    SecondaryButton(Modifier.fillMaxWidth(), stringResource(R.string.view_map), onClick)
}
