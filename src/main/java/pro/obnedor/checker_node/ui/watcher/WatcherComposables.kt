/*
 * Holds small composable bodies for the watcher screen. Each is an extension on the layout or
 * animation scope it must be called in, so only a caller already inside that scope can use it.
 */
package pro.obnedor.checker_node.ui.watcher

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import components.DescriptionText
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pro.obnedor.storage.R

object WatcherComposables {

    @Composable
    fun ColumnScope.TopBarContent() {
        // The title text comes from the storage module's string resources, and style is passed as
        // null rather than left out.
        DescriptionText(
            text = stringResource(R.string.watcher_node),
            style = null,
        )
    }

    @Composable
    fun ColumnScope.TransparentCircleButtonContent() {
        // A null contentDescription makes accessibility services treat the icon as decorative. The
        // tint follows whatever content color the surrounding composable provides.
        Icon(
            painter = painterResource(R.drawable.ic_streak_lightning),
            contentDescription = null,
            modifier = Modifier.Companion.size(24.dp),
            tint = LocalContentColor.current,
        )
    }

    @Composable
    fun AnimatedVisibilityScope.AnimatedVisibilityContent() {
        // The only content is a fixed 8 dp vertical gap, shown and hidden with the enclosing
        // animation.
        Spacer(Modifier.Companion.height(8.dp))
    }
}
