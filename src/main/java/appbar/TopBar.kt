/*
 * Draws a 56 dp bar below the status bar, with a navigation slot and a title slot that takes the
 * remaining width. BackButton fills the navigation slot with a themed back arrow.
 */
package appbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pro.obnedor.storage.R
import theme.LocalAppColors

/** A screen's top bar: the navigation icon, then the title row (below the status bar). */
@Composable
fun TopBar(navigationIcon: @Composable () -> Unit = {}, title: @Composable RowScope.() -> Unit = {}) {
    // statusBarsPadding comes before height, so the 56 dp is measured below the inset and the bar
    // grows by the status bar's height.
    Row(
        Modifier.statusBarsPadding().fillMaxWidth().height(56.dp).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        navigationIcon()
        // weight(1f) gives the title all the width the icon leaves; title runs in this inner Row's
        // scope.
        Row(Modifier.weight(1f).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically, content = title)
    }
}

/** The top bar's back arrow. */
@Composable
fun BackButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The auto-mirrored arrow flips in right-to-left layouts.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.arrow_back), tint = LocalAppColors.current.textPrimary)
    }
}
