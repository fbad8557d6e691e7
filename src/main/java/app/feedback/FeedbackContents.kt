package app.feedback

import androidx.compose.runtime.Composable
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackRoute
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackScreen

/**
 * The help & feedback graph's contents (NavDestinationContent 12 and 13 show them with the graph's
 * nav controller provided as FeedbackDestinationsSingletons.navControllerLocal).
 */
object FeedbackContents {
    /** FeedbackDestinations.Chooser: Discord or the in-app form. */
    @JvmField
    val primaryContent: @Composable () -> Unit = { FeedbackRoute() }

    /** FeedbackDestinations.App: the in-app feedback form. */
    @JvmField
    val secondaryContent: @Composable () -> Unit = { FeedbackScreen() }
}
