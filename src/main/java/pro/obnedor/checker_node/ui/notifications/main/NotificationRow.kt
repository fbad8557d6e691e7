/*
 * Draws one notification as a full-width, tappable column of title and description. The title's
 * weight tells an unread item from a read one.
 */
package pro.obnedor.checker_node.ui.notifications.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.notifications.NotificationItem
import theme.LocalAppColors

/** One notification of the list: its title (bold while unread) and text; a tap runs [onClick]. */
@Composable
fun NotificationRow(item: NotificationItem, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    // The clickable modifier comes before the padding, so the whole padded area responds to taps,
    // not just the text.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        // Only an explicit false read flag makes the title bold; any other value renders it at
        // normal weight.
        Text(
            text = item.title,
            color = colors.textPrimary,
            fontWeight = if (item.isRead == false) FontWeight.Bold else FontWeight.Normal,
        )
        Text(text = item.description, color = colors.textSecondary)
    }
}
