/*
 * Turns a numeric click index into one navigation action on a NavHostController, packaged as a
 * no-argument function so an instance can be passed wherever a () -> Unit click callback is
 * expected. The controller and index are fixed at construction, and each invoke() either navigates
 * forward to a destination object or pops the back stack. The caller and this class must agree on
 * what each index number means.
 */
package app.storage.navigation

import androidx.navigation.NavHostController
import pro.obnedor.core.navigation.AppDestinations
import pro.obnedor.feature.profile.ui.screens.AnalyticsDestinations
import pro.obnedor.feature_buy_tby.ui.screens.BuyTbyByFiatDestinations
import pro.obnedor.feature_feedback.ui.FeedbackDestinations
import pro.obnedor.feature_store_to_earn.ui.StoreAndEarnDestinations
import pro.obnedor.storage.ui.onboarding.OnBoardingDestinations

/**
 * Only the two constructor values are held, so calling the same instance again repeats the same
 * action, and a repeated navigate adds another entry to the back stack.
 */
class NavigateOnClick(private val navigator: NavHostController, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        when (index) {
            // Because inclusive is false, entries above ChooseStoragePlan are removed and
            // ChooseStoragePlan stays on top. Index 1 does the same.
            0 -> {
                //return to the plan choice
                navigator.popBackStack(
                    route = BuyTbyByFiatDestinations.ChooseStoragePlan::class,
                    inclusive = false
                )
            }
            1 -> {
                //return to the plan choice
                navigator.popBackStack(
                    route = BuyTbyByFiatDestinations.ChooseStoragePlan::class,
                    inclusive = false
                )
            }
            2 -> {
                navigator.navigate(AppDestinations.HelpAndFeedback)
            }
            3 -> {
                // Removes only the top entry, going back one screen. Indices 10 and 12 do the
                // same.
                navigator.popBackStack()
            }
            4 -> {
                navigator.navigate(OnBoardingDestinations.AirdropDetail.INSTANCE)
            }
            5 -> {
                navigator.navigate(OnBoardingDestinations.EcosystemDetail.INSTANCE)
            }
            6 -> {
                navigator.navigate(OnBoardingDestinations.Welcome.INSTANCE)
            }
            7 -> {
                navigator.navigate(OnBoardingDestinations.EcosystemDetail.INSTANCE)
            }
            8 -> {
                navigator.navigate(OnBoardingDestinations.Welcome.INSTANCE)
            }
            9 -> {
                navigator.navigate(OnBoardingDestinations.AirdropDetail.INSTANCE)
            }
            10 -> {
                navigator.popBackStack()
            }
            11 -> {
                navigator.navigate(AppDestinations.BuyTbyFromFiat)
            }
            12 -> {
                navigator.popBackStack()
            }
            13 -> {
                navigator.navigate(AnalyticsDestinations.Replications)
            }
            14 -> {
                navigator.navigate(AppDestinations.HowGasWorks)
            }
            15 -> {
                navigator.navigate(BuyTbyByFiatDestinations.StorageCalculator)
            }
            16 -> {
                navigator.navigate(AppDestinations.HelpAndFeedback)
            }
            17 -> {
                navigator.navigate(BuyTbyByFiatDestinations.HowGasWorks)
            }
            18 -> {
                // Because inclusive is true, Chooser itself is removed along with every entry
                // above it.
                navigator.popBackStack(FeedbackDestinations.Chooser::class, true)
            }
            19 -> {
                navigator.navigate(StoreAndEarnDestinations.AboutReward)
            }
            else -> {
                // Any index outside 0 to 19, including negatives, lands here and goes to
                // AppDestinations.BuyTbyFromFiat, the same as index 11.
                navigator.navigate(AppDestinations.BuyTbyFromFiat)
            }
        }
    }
}
