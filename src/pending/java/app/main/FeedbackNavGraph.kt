package app.main

import pro.obnedor.feature_feedback.ui.FeedbackDestinations
import u7.x_2
import u7.z_2

class FeedbackNavGraph(
    val navBuilder: z_2
) : (x_2) -> Unit {
    override operator fun invoke(navGraphBuilder: x_2) {
        val navController = this.navBuilder
        // Indices 12 and 13 follow on from the 7 to 11 used in BuyTbyNavGraph.
        ne.b_2.t(navGraphBuilder, FeedbackDestinations.Chooser::class, m1.e_2(
            -70409354,
            DestinationContent(navController, 12),
            true
        ))
        ne.b_2.t(navGraphBuilder, FeedbackDestinations.App::class, m1.e_2(
            -1056345313,
            DestinationContent(navController, 13),
            true
        ))
    }
}
