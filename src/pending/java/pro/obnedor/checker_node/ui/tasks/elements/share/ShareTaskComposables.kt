/*
 * Share-task UI pieces built with Jetpack Compose: a thin divider, a card wrapper that forwards
 * clicks, and a status badge. statusBadge first maps the completed flag and the status string to a
 * StatusBadgeStyle (gradient, border colour, label, icon tint), then draws one rounded row from
 * that style, returning before drawing anything when no case matches. All colours except the fixed
 * hex ones are read from LocalCheckerNodeColors at composition time.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share

import app.tasks3.ShareTask
import theme.LocalCheckerNodeColors
import cards.taskCard
import typography.bodyText
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pro.obnedor.storage.R

/**
 * Shared 16dp rounded shape; the badge below draws with its own 12dp corners instead.
 */
val cardCorner = RoundedCornerShape(16.dp)

// Full-width 1dp divider line
@Composable
fun showLogoPlaceholder() {
    Box(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(LocalCheckerNodeColors.current.divider, RectangleShape)
    )
}

/**
 * Layout comes entirely from taskCard with the list index; the lambda given to it just calls
 * onClick, so the card's action reaches the caller.
 */
@Composable
fun shareTaskItem(modifier: Modifier, task: ShareTask, index: Int, onClick: () -> Unit) {
    taskCard(modifier, index) {
        onClick()
    }
}

@Composable
fun statusBadge(status: String, completed: Boolean) {
    // Every gradient ends in the card background, so each badge fades from its tinted colour into
    // the surrounding card.
    val background = LocalCheckerNodeColors.current.cardBackground
    // Branches are tested top to bottom and completed comes first, so completed = true with status
    // "rejected" still yields the green completed badge.
    val style = when {
        completed -> StatusBadgeStyle(
            Brush.linearGradient(listOf(Color(0xFF32A143).copy(alpha = 0.6f), background)),
            Color(0xFF32A143),
            stringResource(R.string.share_task_status_completed),
            LocalCheckerNodeColors.current.iconTint
        )

        status == "verified" -> StatusBadgeStyle(
            Brush.linearGradient(listOf(Color(0xFFFFD600).copy(alpha = 0.6f), background)),
            Color(0xFFFFD600),
            stringResource(R.string.share_task_status_ready),
            LocalCheckerNodeColors.current.iconTint
        )

        status == "pending_verification" -> StatusBadgeStyle(
            Brush.linearGradient(listOf(Color(0xFFF8F8F8).copy(alpha = 0.6f), background)),
            Color(0xFFF8F8F8),
            stringResource(R.string.share_task_status_verification),
            LocalCheckerNodeColors.current.iconTint
        )

        // Rejected uses a fainter 0.2 alpha and a red icon tint, while the other three cases use
        // 0.6 alpha and the theme icon tint.
        status == "rejected" -> StatusBadgeStyle(
            Brush.linearGradient(listOf(Color(0xFFE53935).copy(alpha = 0.2f), background)),
            Color(0xFFE53935),
            stringResource(R.string.share_task_status_rejected),
            Color(0xFFE53935)
        )

        // Any other status shows no badge
        else -> return
    }
    // Background and border share the 12dp shape so the 0.5dp outline follows the gradient's
    // corners; padding comes after them, so it sits inside the coloured area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(style.brush, RoundedCornerShape(12.dp))
            .border(0.5.dp, style.borderColor, RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon follows the same completed flag as the style: a check mark when completed,
        // otherwise the logo for the three status cases.
        if (completed) {
            Icon(
                painterResource(R.drawable.ic_24_check_filled),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = style.iconTint
            )
        } else {
            Icon(
                painterResource(R.drawable.ic_24_obnedor_logo),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = style.iconTint
            )
        }
        bodyText(style.text)
    }
}
