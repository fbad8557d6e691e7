/*
 * Turns a fixed routeIndex into one navigation step, so many separate callbacks can share one
 * NavHostController. Depending on the index, invoke does one of three things: it casts p1 to a
 * destination and navigates, it ignores p1 and navigates to a fixed destination or pops the back
 * stack, or it treats p1 as a NavGraphBuilder and registers a block of destinations. The
 * registering branches (3, 6, 11, 13 and 25) must run as graph builders before anything navigates
 * to the destinations they add, because the navigation library rejects a destination that is not
 * in the graph. The navigator is the only shared state, and it is also handed to the content and
 * sub-graph objects built there.
 */
package app.storage.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.main.AppNavComposables
import app.main.NavDestinationContent
import app.main.asComposable
import pro.obnedor.core_compose.navigation.navigateTo
import pro.obnedor.core.navigation.destinations.FilesDestinations

/** Navigation callbacks and NavHost graph registrations, selected by [routeIndex]. */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "NO_ELSE_IN_WHEN", "UNREACHABLE_CODE", "ACCIDENTAL_CAST_TO_NOTHING")
class DestinationHandler(val navigator: androidx.navigation.NavHostController, val routeIndex: Int): Function1<Any, Unit> {
  /**
   * The type p1 must have depends only on routeIndex, and a mismatch throws ClassCastException at
   * the first cast. Branches 4, 8, 9, 10, 12, 20, 21, 22 and the else branch never read p1, so any
   * value passes through them, even one of an unrelated type.
   */
  override operator fun invoke(p1: Any) {
    // Only 0 to 26 have their own branch. Any other index, negatives included, falls to the else
    // branch and opens NodeSale; for example, routeIndex 27 with p1 of any type ends on NodeSale.
    when(routeIndex) {
      // Branches 0, 1, 2 and 16 to 19 are identical. p1 must be a FilesDestinations and is passed
      // to navigate unchanged.
      0 -> {
        navigator.navigate(p1 as FilesDestinations)
      }
      1 -> {
        navigator.navigate(p1 as FilesDestinations)
      }
      2 -> {
        navigator.navigate(p1 as FilesDestinations)
      }
      3 -> {
        // The bare cast checks p1 once before any registration, so a wrong argument throws
        // ClassCastException while the graph is still untouched rather than half built, and the
        // casts on the following lines then cannot fail. This branch adds fifteen entries, twelve
        // screens and three nested graphs. BuyTbyFromCrypto, AutoBackup, ChangePinCode,
        // ConfirmPinCode and HowGasWorks get a NavDestinationContent bound to this navigator with
        // indices 0 to 4, and the other screens reuse prebuilt AppNavComposables content.
        p1 as androidx.navigation.NavGraphBuilder
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.AppDestinations.Storage::class, content = AppNavComposables.storageScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.AppDestinations.BuyTbyFromCrypto::class, content = composableLambdaInstance(254012879, true, NavDestinationContent(navigator, 0)).asComposable())
        // BuyTbyFromFiat, HelpAndFeedback and Analytics go through navigation instead of
        // composable.
        // Each one takes a nested destination plus a graph object built from the same navigator.
        (p1 as androidx.navigation.NavGraphBuilder).navigation(pro.obnedor.feature_buy_tby.ui.screens.BuyTbyByFiatDestinations.ChooseStoragePlan,
            pro.obnedor.core.navigation.AppDestinations.BuyTbyFromFiat::class, builder = app.main.BuyTbyNavGraph(navigator))
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.AppDestinations.AccountName::class, content = AppNavComposables.accountNameScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.AppDestinations.Security::class, content = AppNavComposables.securityScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.AppDestinations.Password::class, content = AppNavComposables.passwordScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.AppDestinations.AutoBackup::class, content = composableLambdaInstance(-692458421, true, NavDestinationContent(navigator, 1)).asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).navigation(pro.obnedor.feature_feedback.ui.FeedbackDestinations.Chooser.INSTANCE,
            pro.obnedor.core.navigation.AppDestinations.HelpAndFeedback::class, builder = app.main.FeedbackNavGraph(navigator))
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.AppDestinations.Trash::class, content = AppNavComposables.trashScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.AppDestinations.ChangePinCode::class, content = composableLambdaInstance(-1165694071, true, NavDestinationContent(navigator, 2)).asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).navigation(pro.obnedor.feature.profile.ui.screens.AnalyticsDestinations.Analytics,
            pro.obnedor.core.navigation.AppDestinations.Analytics::class, builder = app.main.AnalyticsNavGraph(navigator) as androidx.navigation.NavGraphBuilder.() -> Unit)
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.AppDestinations.ConfirmPinCode::class, content = composableLambdaInstance(-1402311896, true, NavDestinationContent(navigator, 3)).asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.AppDestinations.MediaViewer::class, content = AppNavComposables.mediaViewerScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.AppDestinations.WebBanner::class, content = AppNavComposables.webBannerScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.AppDestinations.HowGasWorks::class, content = composableLambdaInstance(-422379048, true, NavDestinationContent(navigator, 4)).asComposable())
      }
      4 -> {
        // p1 is not read, and ProfileScreen is passed as an object, so no argument travels with
        // this navigation.
        navigator.navigate(pro.obnedor.feature.profile.ui.ProfileDestinations.ProfileScreen)
      }
      5 -> {
        // p1 must be a String, which becomes the ConfirmPinCode argument; passing a non-String,
        // even a number, fails the cast before navigate is called. ConfirmPinCode is one of the
        // destinations branch 3 registers.
        navigator.navigate(pro.obnedor.core.navigation.AppDestinations.ConfirmPinCode(p1
            as String))
      }
      6 -> {
        // Registers the six onboarding destinations after the same up-front cast. ChoosePath,
        // AirdropDetail and EcosystemDetail get route lambdas built around this navigator, while
        // Welcome, CreateAccount and ImportAccount reuse shared prebuilt content. Branch 24
        // navigates to CreateAccount and ImportAccount, so this block has to be in the graph
        // first.
        p1 as androidx.navigation.NavGraphBuilder
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.ChoosePath::class, content = composableLambdaInstance(472672953, true, pro.obnedor.storage.ui.onboarding.ChoosePathRoute(navigator)).asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.AirdropDetail::class, content = composableLambdaInstance(-317354704, true, pro.obnedor.storage.ui.onboarding.CreateAccountRoute(navigator)).asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.EcosystemDetail::class, content = composableLambdaInstance(1829211761, true, pro.obnedor.storage.ui.onboarding.EcosystemDetailRoute(navigator)).asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.Welcome::class, content = pro.obnedor.storage.ui.onboarding.welcome.WelcomeComposables.welcomeContent.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.CreateAccount::class, content = app.screens2.BackButtonComposable.BACK_BUTTON_COMPOSABLE.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.ImportAccount::class, content = app.screens2.SecondBackButtonComposable.SECOND_BACK_BUTTON_COMPOSABLE.asComposable())
      }
      7 -> {
        // p1 must be a NavigateAction, and only its destination property is read here.
        navigator.navigate((p1 as app.navigation2.NavigateAction).destination)
      }
      8 -> {
        // Fixed target, and p1 is ignored. With the default options that navigate uses here, each
        // call pushes another AlreadyDistributed entry.
        navigator.navigate(pro.obnedor.feature_store_to_earn.ui.StoreAndEarnDestinations.AlreadyDistributed)
      }
      9 -> {
        // p1 is ignored. Pops back to "fileLinksScreen" when it is on the back stack; otherwise
        // this branch does nothing.
        navigator.popBackStack("fileLinksScreen", false, false)
      }
      10 -> {
        // Navigates to the Files singleton, the first destination that branch 11 registers.
        navigator.navigate(pro.obnedor.core.navigation.destinations.FilesDestinations.Files.INSTANCE)
      }
      11 -> {
        // Registers eleven Files destinations after the up-front cast. Only Files itself gets a
        // NavDestinationContent bound to this navigator, with index 21; the other ten reuse
        // prebuilt FilesComposables content.
        p1 as androidx.navigation.NavGraphBuilder
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.FilesDestinations.Files::class, content = composableLambdaInstance(384935509, true, NavDestinationContent(navigator, 21)).asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.FilesDestinations.MyJourney::class, content = app.files.FilesComposables.myJourneyScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.FilesDestinations.Search::class, content = app.files.FilesComposables.searchScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaMyJourney::class, content = app.files.FilesComposables.storageBetaMyJourneyScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaAwards::class, content = app.files.FilesComposables.storageBetaAwardsScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaStore::class, content = app.files.FilesComposables.storageBetaStoreScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaQuests::class, content = app.files.FilesComposables.storageBetaQuestsScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaOnboarding::class, content = app.files.FilesComposables.storageBetaOnboardingScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaOnboardingJourney::class, content = app.files.FilesComposables.storageBetaOnboardingJourneyScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaMyJourneyMap::class, content = app.files.FilesComposables.storageBetaMyJourneyMapScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.FilesDestinations.FileOnboarding::class, content = app.files.FilesComposables.fileOnboardingScreen.asComposable())
      }
      12 -> {
        // Opens Watcher, which branch 13 registers with navigator-bound content at index 22; p1 is
        // ignored.
        navigator.navigate(pro.obnedor.core.navigation.destinations.MelraZoDestinations.Watcher)
      }
      // Registers twenty-five MelraZo destinations. Watcher and About use NavDestinationContent
      // indices 22 and 23, and the remaining twenty-three reuse prebuilt NavRoutes content.
      13 -> {
        // This is the same up-front cast, so a wrong p1 fails before any MelraZo entry is
        // added.
        p1 as androidx.navigation.NavGraphBuilder
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.Watcher::class, content = composableLambdaInstance(-178601993, true, NavDestinationContent(navigator, 22)).asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.About::class, content = composableLambdaInstance(686719456, true, NavDestinationContent(navigator, 23)).asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.Store::class, content = pro.obnedor.checker_node.NavRoutes.storeScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.BatteryShop::class, content = pro.obnedor.checker_node.NavRoutes.batteryShopScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.Tasks::class, content = pro.obnedor.checker_node.NavRoutes.tasksScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.SocialTasks::class, content = pro.obnedor.checker_node.NavRoutes.socialTasksScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.ShareTasks::class, content = pro.obnedor.checker_node.NavRoutes.shareTasksScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.LearnTasks::class, content = pro.obnedor.checker_node.NavRoutes.learnTasksScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.LegendaryTasks::class, content = pro.obnedor.checker_node.NavRoutes.legendaryTasksScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.EverywhereTasks::class, content = pro.obnedor.checker_node.NavRoutes.everywhereTasksScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.AboutWatchersEverywhere::class, content = pro.obnedor.checker_node.NavRoutes.aboutWatchersEverywhereScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.AboutSpecialTask::class, content = pro.obnedor.checker_node.NavRoutes.aboutSpecialTaskScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.AboutWeeklyTask::class, content = pro.obnedor.checker_node.NavRoutes.aboutWeeklyTaskScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.WnMap::class, content = pro.obnedor.checker_node.NavRoutes.wnMapScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.MyStats::class, content = pro.obnedor.checker_node.NavRoutes.myStatsScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.Wallet::class, content = pro.obnedor.checker_node.NavRoutes.walletScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.Referral::class, content = pro.obnedor.checker_node.NavRoutes.referralScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.WalletWithdraw::class, content = pro.obnedor.checker_node.NavRoutes.walletWithdrawScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.Eligibility::class, content = pro.obnedor.checker_node.NavRoutes.eligibilityScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.Education::class, content = pro.obnedor.checker_node.NavRoutes.educationScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.PrireNo::class, content = pro.obnedor.checker_node.NavRoutes.prireNoScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.PrireNoTasks::class, content = pro.obnedor.checker_node.NavRoutes.prireNoTasksScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.Notifications::class, content = pro.obnedor.checker_node.NavRoutes.notificationsScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.NotificationsSettings::class, content = pro.obnedor.checker_node.NavRoutes.notificationsSettingsScreen.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core.navigation.destinations.MelraZoDestinations.DailyStreak::class, content = pro.obnedor.checker_node.NavRoutes.dailyStreakScreen.asComposable())
      }
      14 -> {
        // Accepts any AppDestinations value, so the caller picks the screen. The value must be a
        // destination registered in the graph, such as those from branch 3, or navigate throws
        // IllegalArgumentException.
        navigator.navigate(p1 as pro.obnedor.core.navigation.AppDestinations)
      }
      // p1 is expected to be a ContentUiState. Its originKey is written into the previous entry's
      // SavedStateHandle, and that entry is the one the pop below reveals, so the value is waiting
      // there.
      15 -> {
        // These are safe calls. Without a previous entry the argument list is never evaluated.
        // Then the ContentUiState cast and the store under "searchClickOriginKey" are both
        // skipped, so a wrong-typed p1 goes unnoticed. popBackStack() below still runs either way.
        navigator.previousBackStackEntry?.savedStateHandle?.set("searchClickOriginKey", (p1 as
            pro.obnedor.core_compose.elements.content.ContentUiState).originKey)
        // This runs only after the origin key has been handed over, so the key is already stored
        // when popBackStack() is called.
        navigator.popBackStack()
      }
      16 -> {
        navigator.navigate(p1 as FilesDestinations)
      }
      17 -> {
        navigator.navigate(p1 as FilesDestinations)
      }
      18 -> {
        navigator.navigate(p1 as FilesDestinations)
      }
      19 -> {
        navigator.navigate(p1 as FilesDestinations)
      }
      20 -> {
        // Pops the top entry. The Boolean that popBackStack returns is dropped, so on a stack with
        // nothing to pop the call just has no effect. Branch 21 is identical.
        navigator.popBackStack()
      }
      21 -> {
        navigator.popBackStack()
      }
      22 -> {
        // Fixed BuyTbyByFiatDestinations target, and p1 is ignored.
        navigator.navigate(pro.obnedor.feature_buy_tby.ui.screens.BuyTbyByFiatDestinations.PaymentsFeedback)
      }
      23 -> {
        // Same cast and navigate as branch 14, so a value of another type fails before navigate
        // runs.
        navigator.navigate(p1 as pro.obnedor.core.navigation.AppDestinations)
      }
      24 -> {
        // p1 must be a WelcomeUiState. Only CreateAccountClicked and ImportAccountClicked lead
        // anywhere, each opening its onboarding destination from branch 6; any other
        // WelcomeUiState reaches the else and throws NoWhenBranchMatchedException.
        when((p1 as pro.obnedor.storage.ui.onboarding.welcome.WelcomeUiState)) {
          is pro.obnedor.storage.ui.onboarding.welcome.CreateAccountClicked ->
              navigator.navigate(pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.CreateAccount.INSTANCE)
          is pro.obnedor.storage.ui.onboarding.welcome.ImportAccountClicked ->
              navigator.navigate(pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.ImportAccount.INSTANCE)
          else -> throw NoWhenBranchMatchedException()
        }
      }
      25 -> {
        // Registers the five StorageDestinations after the up-front cast. MelraZo gets a
        // NavDestinationContent bound to this navigator with index 24, and the others reuse
        // StorageScreenLambdas content.
        p1 as androidx.navigation.NavGraphBuilder
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core_compose.navigation.StorageDestinations.Files::class, content = pro.obnedor.storage.ui.storage.StorageScreenLambdas.defaultRoute.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core_compose.navigation.StorageDestinations.StoreAndEarn::class, content = pro.obnedor.storage.ui.storage.StorageScreenLambdas.storeAndEarnRoute.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core_compose.navigation.StorageDestinations.MelraZo::class, content = composableLambdaInstance(1971096598, true, NavDestinationContent(navigator, 24)).asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core_compose.navigation.StorageDestinations.DataKeeper::class, content = pro.obnedor.storage.ui.storage.StorageScreenLambdas.nodeSaleRoute.asComposable())
        (p1 as androidx.navigation.NavGraphBuilder).composable(pro.obnedor.core_compose.navigation.StorageDestinations.Profile::class, content = pro.obnedor.storage.ui.storage.StorageScreenLambdas.profileRoute.asComposable())
      }
      26 -> {
        // Unlike the other navigating branches, this one goes through the navigateTo extension. p1
        // must be a StorageDestinations value, such as one of those registered by branch 25.
        navigator.navigateTo(
            p1 as pro.obnedor.core_compose.navigation.StorageDestinations)
      }
      else -> {
        // NodeSale.INSTANCE is passed as a fixed object. If no registered graph holds it, navigate
        // throws IllegalArgumentException.
        navigator.navigate(pro.obnedor.node_sale.DataKeeperDestinations.NodeSale.INSTANCE)
      }
    }
  }
}
