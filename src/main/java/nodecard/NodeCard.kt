/*
 * Shows the store's earnings card with 16 dp side margins, 20 dp rounded corners and the theme's
 * card colour. Its content is built from the loaded store state.
 */
package nodecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import pro.obnedor.checker_node.ui.store.Loaded
import pro.obnedor.checker_node.ui.store.storeEarningsContent
import theme.LocalAppColors

/** The store's node card: the node's stage and daily earnings over its stage artwork (storeEarningsContent). */
@Composable
fun NodeCard(state: Loaded) {
    // The order of modifiers matters. Padding before background keeps the margins outside the
    // card, and clip before background rounds the painted colour. BoxWithConstraints lets the
    // content read the card's width.
    BoxWithConstraints(
        Modifier.padding(horizontal = 16.dp).fillMaxWidth().clip(RoundedCornerShape(20.dp)).background(LocalAppColors.current.cardBackground),
        content = storeEarningsContent(state),
    )
}
