/*
 * Draws a screen's content for one state inside an AnimatedContent, with the case chosen by kind.
 * The constructor takes the kind plus two untyped arguments whose meaning depends on that kind,
 * and invoke casts them back and then switches on the state. Kind 3 draws the notification
 * settings screen, and any other kind fails with an error that names it.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import components.CommonContentKt.LoadingContent
import handlers.RetryAction
import pro.obnedor.checker_node.ui.notifications.settings.ErrorState as NotifSettingsError
import pro.obnedor.checker_node.ui.notifications.settings.LoadedState
import pro.obnedor.checker_node.ui.notifications.settings.WNNotifSettingsViewModel
import screens.ScreensKt.NotifSettingsContent
import widgets.WidgetsKt.ErrorContent

/**
 * The project's cases of the R8-merged content lambdas (src/pending/java/app/navigation/
 * ComposeLambda.kt, twelve screens' state switches and list rows, which stays pending), under the
 * name and constructor their callers use: ComposeLambda(kind, data, callback) draws the content of
 * [kind] for a state. Add the kinds your screens use (union).
 */
class ComposeLambda(private val kind: Int, private val data: Any?, private val callback: Any?) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, state: Any?) {
        when (kind) {
            3 -> {
                // Both casts throw ClassCastException when kind 3 is built with other arguments:
                // the callback must be the graph's NavController and the data must be the settings
                // view model.
                val navController = callback as NavController
                // remember keyed on the model or the controller keeps the same lambda across
                // recompositions. NotifSettingsContent therefore sees an unchanged argument until
                // the model or controller itself is replaced.
                val model = data as WNNotifSettingsViewModel
                // The same three-way split as the notifications' kind 2, on the settings' states:
                // loading, error with its retry, loaded with the view model's events and the
                // graph's navigation.
                when (state) {
                    is LoadedState -> NotifSettingsContent(
                        state,
                        remember(model) { model::onEvent },
                        remember(navController) { { destination: Any -> navController.navigate(destination) } },
                    )
                    is NotifSettingsError -> ErrorContent(remember(model) { RetryAction(model, 6) })
                    else -> LoadingContent()
                }
            }
            else -> error("ComposeLambda kind $kind is not in the build")
        }
    }
}
