/*
 * Wraps Material TopAppBar with a transparent container and the theme's textPrimary for the icon,
 * title and action colours.
 */
package toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.LocalAppColors

/** A screen's top bar on the screen's own background: navigation icon, optional title, actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(title: String = "", navigationIcon: @Composable () -> Unit = {}, actions: @Composable RowScope.() -> Unit = {}) {
    // Transparent so the screen's own background shows through; reading LocalAppColors makes the
    // bar follow the provided theme. The default empty title still composes an empty Text.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = navigationIcon,
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            navigationIconContentColor = LocalAppColors.current.textPrimary,
            titleContentColor = LocalAppColors.current.textPrimary,
            actionIconContentColor = LocalAppColors.current.textPrimary,
        ),
    )
}
