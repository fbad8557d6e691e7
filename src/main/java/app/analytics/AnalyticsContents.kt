package app.analytics

import androidx.compose.runtime.Composable
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsScreen
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsScreen

/** The analytics graph's two contents (NavDestinationContent 5 and 6 provide its nav controller around them). */
object AnalyticsContents {
    val analyticsContent: @Composable () -> Unit = { AnalyticsScreen(null) }
    val replicationsContent: @Composable () -> Unit = { ReplicationsScreen(null) }
}
