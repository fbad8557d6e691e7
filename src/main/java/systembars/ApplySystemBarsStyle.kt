/*
 * Sets the window's status and navigation bar icons from the app theme's isLight flag.
 */
package systembars

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import theme.LocalAppColors

/** Status and navigation bar icons dark on the light theme, light on the dark one. */
@Composable
fun ApplySystemBarsStyle() {
    val light = LocalAppColors.current.isLight
    var context = LocalContext.current
    // The composition's context may be wrapped, so wrappers are peeled until an Activity or a
    // context that is not a wrapper is reached.
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    // Without an Activity nothing is styled.
    val window = (context as? Activity)?.window ?: return
    // SideEffect reapplies after every successful composition, so a theme switch updates the bars.
    SideEffect {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = light
            isAppearanceLightNavigationBars = light
        }
    }
}
