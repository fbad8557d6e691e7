/*
 * Shows the back arrow, or a 48 dp Spacer when hidden, so items beside it in the bar keep their
 * positions when the arrow toggles.
 */
package app.ui.shared

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.TopBarBackButton

/** A top bar's back arrow, shown only while visible; hidden, it keeps its place (absent in the first commit). */
@Composable
fun NavigationBackButton(visible: Boolean, onClick: () -> Unit) {
    if (visible) TopBarBackButton(onClick) else Spacer(Modifier.size(48.dp))
}
