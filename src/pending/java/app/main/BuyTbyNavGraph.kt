package app.main

import pro.obnedor.feature_buy_tby.ui.screens.BuyTbyByFiatDestinations
import u7.x_2
import u7.z_2

class BuyTbyNavGraph(
    val navBuilder: z_2
) : (x_2) -> Unit {
    override operator fun invoke(navGraphBuilder: x_2) {
        val navController = this.navBuilder
        // Each destination gets its own fixed key and DestinationContent index, here 7 through 11.
        // FeedbackNavGraph continues the sequence with 12 and 13, all sharing the same navBuilder.
        ne.b_2.t(navGraphBuilder, BuyTbyByFiatDestinations.ChooseStoragePlan::class, m1.e_2(
            7898755,
            DestinationContent(navController, 7),
            true
        ))
        ne.b_2.t(navGraphBuilder, BuyTbyByFiatDestinations.StorageCalculator::class, m1.e_2(
            -1802418950,
            DestinationContent(navController, 8),
            true
        ))
        ne.b_2.t(navGraphBuilder, BuyTbyByFiatDestinations.PersonalPlan::class, m1.e_2(
            -1223652805,
            DestinationContent(navController, 9),
            true
        ))
        ne.b_2.t(navGraphBuilder, BuyTbyByFiatDestinations.PaymentsFeedback::class, m1.e_2(
            -644886660,
            DestinationContent(navController, 10),
            true
        ))
        ne.b_2.t(navGraphBuilder, BuyTbyByFiatDestinations.HowGasWorks::class, m1.e_2(
            -66120515,
            DestinationContent(navController, 11),
            true
        ))
    }
}
