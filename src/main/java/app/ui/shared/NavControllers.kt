/*
 * Builds a NavHostController by hand for a context. It registers the compose screen and dialog
 * navigators on the controller's navigator provider, so composable and dialog destinations resolve
 * once the caller sets a graph. The JvmName fixes the class Java callers see as NavControllersKt.
 */
@file:JvmName("NavControllersKt")

package app.ui.shared

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

// The project's part of the R8-merged holder app.ui.shared.AppUtilsKt (src/pending/java/app/ui/
// shared/AppUtilsKt.kt, which also holds library code) that the root needs.

/**
 * A nav controller of the context with the compose screen and dialog navigators, as
 * rememberNavController creates it (its compose graph navigator is internal to the library: the
 * controller keeps its default graph navigator).
 */
fun newImageLoader(context: Context): NavHostController {
    val controller = NavHostController(context)
    val registry = controller.navigatorProvider
    registry.addNavigator(ComposeNavigator())
    registry.addNavigator(DialogNavigator())
    return controller
}
