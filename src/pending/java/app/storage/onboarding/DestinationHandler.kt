package app.storage.onboarding

import app.main.AppNavComposables
import app.main.NavDestinationContent
import pro.obnedor.core.navigation.destinations.FilesDestinations

/** Navigation callbacks and NavHost graph registrations, selected by [routeIndex]. */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "NO_ELSE_IN_WHEN", "UNREACHABLE_CODE", "ACCIDENTAL_CAST_TO_NOTHING")
class DestinationHandler(val navigator: u7.z_2, val routeIndex: Int): Function1<Any, Unit> {
  /**
   * Runs the action chosen by routeIndex, which is fixed at construction. The type p1 must have
   * depends on that index.
   */
  override operator fun invoke(p1: Any) {
    // Each branch casts p1 to the type it expects, and a mismatch throws ClassCastException.
    // Branches 4, 8, 9, 10, 12, 20, 21, 22 and else never read p1, so any value, even one of the
    // wrong type, is accepted there.
    when(routeIndex) {
      // Branches 0, 1, 2 and 16 to 19 are identical. p1 must be a FilesDestinations and is passed
      // to u7.n_2.c unchanged.
      0 -> {
        u7.n_2.c(navigator, p1 as FilesDestinations)
      }
      1 -> {
        u7.n_2.c(navigator, p1 as FilesDestinations)
      }
      2 -> {
        u7.n_2.c(navigator, p1 as FilesDestinations)
      }
      3 -> {
        // This bare cast checks p1 once before any entry is added. A wrong argument throws
        // ClassCastException and leaves none of this branch's entries registered.
        p1 as u7.x_2
        // Entries with their own content pass NavDestinationContent with this handler's navigator
        // and an index. This file uses 0 to 4 here and 21 to 24 in later branches, each index
        // exactly once.
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.AppDestinations.Storage::class, AppNavComposables.storageScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.AppDestinations.BuyTbyFromCrypto::class,
            m1.e_2(254012879, NavDestinationContent(navigator, 0), true))
        // BuyTbyFromFiat, HelpAndFeedback and Analytics go through db.f_2.k0 instead of ne.b_2.t.
        // Each one takes a nested destination plus a graph object built from the same navigator.
        db.f_2.k0(p1 as u7.x_2,
            pro.obnedor.core.navigation.AppDestinations.BuyTbyFromFiat::class,
            pro.obnedor.feature_buy_tby.ui.screens.BuyTbyByFiatDestinations.ChooseStoragePlan, app.main.BuyTbyNavGraph(navigator))
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.AppDestinations.AccountName::class, AppNavComposables.accountNameScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.AppDestinations.Security::class, AppNavComposables.securityScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.AppDestinations.Password::class, AppNavComposables.passwordScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.AppDestinations.AutoBackup::class,
            m1.e_2(-692458421, NavDestinationContent(navigator, 1), true))
        db.f_2.k0(p1 as u7.x_2,
            pro.obnedor.core.navigation.AppDestinations.HelpAndFeedback::class,
            pro.obnedor.feature_feedback.ui.FeedbackDestinations.Chooser, app.main.FeedbackNavGraph(navigator))
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.AppDestinations.Trash::class, AppNavComposables.trashScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.AppDestinations.ChangePinCode::class,
            m1.e_2(-1165694071, NavDestinationContent(navigator, 2), true))
        db.f_2.k0(p1 as u7.x_2,
            pro.obnedor.core.navigation.AppDestinations.Analytics::class,
            pro.obnedor.feature.profile.ui.screens.AnalyticsDestinations.Analytics, app.main.AnalyticsNavGraph(navigator))
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.AppDestinations.ConfirmPinCode::class,
            m1.e_2(-1402311896, NavDestinationContent(navigator, 3), true))
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.AppDestinations.MediaViewer::class, AppNavComposables.mediaViewerScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.AppDestinations.WebBanner::class, AppNavComposables.webBannerScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.AppDestinations.HowGasWorks::class,
            m1.e_2(-422379048, NavDestinationContent(navigator, 4), true))
      }
      4 -> {
        u7.n_2.f(navigator, pro.obnedor.feature.profile.ui.ProfileDestinations.ProfileScreen)
      }
      5 -> {
        // p1 must be a String, and it becomes the ConfirmPinCode argument. Any other type throws
        // before c is reached.
        u7.n_2.c(navigator, pro.obnedor.core.navigation.AppDestinations.ConfirmPinCode(p1
            as String))
      }
      6 -> {
        // This is the same up-front cast as branch 3, so a wrong p1 fails before any onboarding
        // entry is added.
        p1 as u7.x_2
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.ChoosePath::class,
            m1.e_2(472672953, pro.obnedor.storage.ui.onboarding.ChoosePathRoute(navigator), true))
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.AirdropDetail::class,
            m1.e_2(-317354704, pro.obnedor.storage.ui.onboarding.CreateAccountRoute(navigator), true))
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.EcosystemDetail::class,
            m1.e_2(1829211761, pro.obnedor.storage.ui.onboarding.EcosystemDetailRoute(navigator), true))
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.Welcome::class,
            pro.obnedor.storage.ui.onboarding.welcome.WelcomeComposables.welcomeScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.CreateAccount::class,
            app.screens2.BackButtonComposable.content)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.ImportAccount::class,
            app.screens2.SecondBackButtonComposable.content)
      }
      7 -> {
        // Only the NavigateAction's destination is passed on, not p1 itself.
        u7.n_2.c(navigator, (p1 as app.navigation2.NavigateAction).destination)
      }
      8 -> {
        u7.n_2.f(navigator,
            pro.obnedor.feature_store_to_earn.ui.StoreAndEarnDestinations.AlreadyDistributed)
      }
      9 -> {
        // p1 is ignored. navigator.b is read once into a local, so q and b() act on the same
        // object.
        val controllerState = navigator.b
        // b() is called only when q returns true for "fileLinksScreen". Otherwise this branch does
        // nothing.
        if (controllerState.q("fileLinksScreen", false, false)) {
          controllerState.b()
        }
      }
      10 -> {
        u7.n_2.f(navigator, pro.obnedor.core.navigation.destinations.FilesDestinations.Files)
      }
      11 -> {
        // This is the same up-front cast, so a wrong p1 fails before the Files entries are added.
        p1 as u7.x_2
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.FilesDestinations.Files::class,
            m1.e_2(384935509, NavDestinationContent(navigator, 21), true))
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.FilesDestinations.MyJourney::class, app.files.FilesComposables.myJourneyScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.FilesDestinations.Search::class, app.files.FilesComposables.searchScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaMyJourney::class,
            app.files.FilesComposables.storageBetaMyJourneyScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaAwards::class, app.files.FilesComposables.storageBetaAwardsScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaStore::class, app.files.FilesComposables.storageBetaStoreScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaQuests::class,
            app.files.FilesComposables.storageBetaQuestsScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaOnboarding::class,
            app.files.FilesComposables.storageBetaOnboardingScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaOnboardingJourney::class,
            app.files.FilesComposables.storageBetaOnboardingJourneyScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaMyJourneyMap::class,
            app.files.FilesComposables.storageBetaMyJourneyMapScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.FilesDestinations.FileOnboarding::class, app.files.FilesComposables.fileOnboardingScreen)
      }
      12 -> {
        u7.n_2.f(navigator,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.Watcher)
      }
      13 -> {
        // This is the same up-front cast, so a wrong p1 fails before any MelraZo entry is
        // added.
        p1 as u7.x_2
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.Watcher::class,
            m1.e_2(-178601993, NavDestinationContent(navigator, 22), true))
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.About::class,
            m1.e_2(686719456, NavDestinationContent(navigator, 23), true))
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.Store::class,
            pro.obnedor.checker_node.NavRoutes.storeScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.BatteryShop::class,
            pro.obnedor.checker_node.NavRoutes.batteryShopScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.Tasks::class,
            pro.obnedor.checker_node.NavRoutes.tasksScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.SocialTasks::class,
            pro.obnedor.checker_node.NavRoutes.socialTasksScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.ShareTasks::class,
            pro.obnedor.checker_node.NavRoutes.shareTasksScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.LearnTasks::class,
            pro.obnedor.checker_node.NavRoutes.learnTasksScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.LegendaryTasks::class,
            pro.obnedor.checker_node.NavRoutes.legendaryTasksScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.EverywhereTasks::class,
            pro.obnedor.checker_node.NavRoutes.everywhereTasksScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.AboutWatchersEverywhere::class,
            pro.obnedor.checker_node.NavRoutes.aboutWatchersEverywhereScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.AboutSpecialTask::class,
            pro.obnedor.checker_node.NavRoutes.aboutSpecialTaskScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.AboutWeeklyTask::class,
            pro.obnedor.checker_node.NavRoutes.aboutWeeklyTaskScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.WnMap::class,
            pro.obnedor.checker_node.NavRoutes.wnMapScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.MyStats::class,
            pro.obnedor.checker_node.NavRoutes.myStatsScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.Wallet::class,
            pro.obnedor.checker_node.NavRoutes.walletScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.Referral::class,
            pro.obnedor.checker_node.NavRoutes.referralScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.WalletWithdraw::class,
            pro.obnedor.checker_node.NavRoutes.walletWithdrawScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.Eligibility::class,
            pro.obnedor.checker_node.NavRoutes.eligibilityScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.Education::class,
            pro.obnedor.checker_node.NavRoutes.educationScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.PrireNo::class,
            pro.obnedor.checker_node.NavRoutes.prireNoScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.PrireNoTasks::class,
            pro.obnedor.checker_node.NavRoutes.prireNoTasksScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.Notifications::class,
            pro.obnedor.checker_node.NavRoutes.notificationsScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.NotificationsSettings::class,
            pro.obnedor.checker_node.NavRoutes.notificationsSettingsScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core.navigation.destinations.MelraZoDestinations.DailyStreak::class,
            pro.obnedor.checker_node.NavRoutes.dailyStreakScreen)
      }
      14 -> {
        // Branches 14 and 23 are identical: p1 must be an AppDestinations.
        u7.n_2.c(navigator, p1 as pro.obnedor.core.navigation.AppDestinations)
      }
      15 -> {
        // These are safe calls. If a(), j or value is null, the argument list is never evaluated.
        // Then the ContentUiState cast and the store under "searchClickOriginKey" are both
        // skipped, so a wrong-typed p1 goes unnoticed. e() below still runs either way.
        navigator.a()?.j?.value?.b((p1 as
            pro.obnedor.core_compose.elements.content.ContentUiState).originKey,
            "searchClickOriginKey")
        // This runs only after the origin key has been handed over, so the key is already stored
        // when e() is called.
        navigator.e()
      }
      16 -> {
        u7.n_2.c(navigator, p1 as FilesDestinations)
      }
      17 -> {
        u7.n_2.c(navigator, p1 as FilesDestinations)
      }
      18 -> {
        u7.n_2.c(navigator, p1 as FilesDestinations)
      }
      19 -> {
        u7.n_2.c(navigator, p1 as FilesDestinations)
      }
      20 -> {
        navigator.e()
      }
      21 -> {
        navigator.e()
      }
      22 -> {
        u7.n_2.c(navigator,
            pro.obnedor.feature_buy_tby.ui.screens.BuyTbyByFiatDestinations.PaymentsFeedback)
      }
      23 -> {
        u7.n_2.c(navigator, p1 as pro.obnedor.core.navigation.AppDestinations)
      }
      24 -> {
        // Only CreateAccountClicked and ImportAccountClicked lead anywhere. Any other
        // WelcomeUiState throws NoWhenBranchMatchedException, and a p1 that is not a
        // WelcomeUiState throws ClassCastException first.
        when((p1 as pro.obnedor.storage.ui.onboarding.welcome.WelcomeUiState)) {
          is pro.obnedor.storage.ui.onboarding.welcome.CreateAccountClicked ->
              u7.n_2.c(navigator,
              pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.CreateAccount)
          is pro.obnedor.storage.ui.onboarding.welcome.ImportAccountClicked ->
              u7.n_2.c(navigator,
              pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.ImportAccount)
          else -> throw NoWhenBranchMatchedException()
        }
      }
      25 -> {
        // This is the same up-front cast, so a wrong p1 fails before any Storage entry is added.
        p1 as u7.x_2
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core_compose.navigation.StorageDestinations.Files::class,
            pro.obnedor.storage.ui.storage.StorageComposables.filesScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core_compose.navigation.StorageDestinations.StoreAndEarn::class,
            pro.obnedor.storage.ui.storage.StorageComposables.storeAndEarnScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core_compose.navigation.StorageDestinations.MelraZo::class,
            m1.e_2(1971096598, NavDestinationContent(navigator, 24), true))
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core_compose.navigation.StorageDestinations.DataKeeper::class,
            pro.obnedor.storage.ui.storage.StorageComposables.dataKeeperScreen)
        ne.b_2.t(p1 as u7.x_2,
            pro.obnedor.core_compose.navigation.StorageDestinations.Profile::class,
            pro.obnedor.storage.ui.storage.StorageComposables.profileScreen)
      }
      26 -> {
        // Unlike the other branches, this one goes through StorageNavigationKt.navigateTo, and p1
        // must be a StorageDestinations.
        pro.obnedor.core_compose.navigation.StorageNavigationKt.navigateTo(navigator,
            p1 as pro.obnedor.core_compose.navigation.StorageDestinations)
      }
      else -> {
        // This catches every routeIndex outside 0 to 26, negatives included, so an unknown index
        // is not rejected. p1 is ignored.
        u7.n_2.f(navigator,
            pro.obnedor.node_sale.DataKeeperDestinations.NodeSale)
      }
    }
  }
}
