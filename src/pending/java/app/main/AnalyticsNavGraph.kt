package app.main

import app.util3.AppUtilsKt
import pro.obnedor.feature.profile.ui.screens.AnalyticsDestinations
import u7.x_2
import u7.z_2

class AnalyticsNavGraph(@JvmField val navController: z_2) : pi.c_2 {
    override fun invoke(builder: Any?): Any {
        val navGraphBuilder = builder as x_2
        // Ids 5 and 6 must stay matched to the Analytics and Replications branches of
        // NavDestinationContent; both contents hold the same navController.
        val analyticsContent = m1.e_2(982884214, NavDestinationContent(navController, 5), true)
        AppUtilsKt.composableDestination(navGraphBuilder, AnalyticsDestinations.Analytics::class, analyticsContent)
        val replicationsContent = m1.e_2(-827433491, NavDestinationContent(navController, 6), true)
        AppUtilsKt.composableDestination(navGraphBuilder, AnalyticsDestinations.Replications::class, replicationsContent)
        return Unit
    }
}
