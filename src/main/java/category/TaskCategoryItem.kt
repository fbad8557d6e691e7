/*
 * Draws one task-hub row: a rounded card in the surface colour holding the category icon, the
 * title across the free width, and the count at the end in the secondary text colour. The whole
 * card is the tap target.
 */
package category

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import components.AppText
import theme.LocalAppColors

/** A kind of task in the task hub: its icon, title and open count; a tap opens its screen. */
@Composable
fun TaskCategoryItem(modifier: Modifier = Modifier, count: Int, icon: Painter, title: String, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    // Order matters here. clip comes first so the background and the click ripple follow the 20dp
    // corners, and padding comes after clickable so the 16dp inner margin is part of the tap area.
    Row(
        modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)).background(colors.surface).clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative, so it has no content description; the title beside it is what gets read.
        Image(icon, contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the title all the width left over and pushes the count to the end.
        AppText(title, Modifier.weight(1f))
        // The count is shown as a plain number, so 0 shows as "0" and large counts get no
        // grouping.
        AppText(count.toString(), color = colors.textSecondary)
    }
}
