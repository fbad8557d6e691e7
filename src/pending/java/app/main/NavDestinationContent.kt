package app.main

import app.analytics.AnalyticsContents
import app.ui.gesture.GestureKeys
import app.buytby.BuyTbyContents
import app.feedback.FeedbackContents
import app.navigation3.NavigationHolder
import app.screens.ActionScreenKt
import app.screens.DetailsScreensKt
import app.screens.HelpScreenKt
import app.screens.InfoScreenKt
import app.screens.ListScreensKt
import app.screens.OverviewScreenKt
import app.screens.WalletScreensKt
import app.state.NavControllerProvider
import app.state.NavProvidersKt
import app.storage.StorageNavigationHolder
import app.storage.navigation.NavigateOnClick
import app.storage.onboarding.NavigateBackAction
import app.textstyle.AppUtils
import app.ui.NavControllerContent
import e1.t_2
import pro.obnedor.checker_node.MelraZoScreens
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareActionReference
import pro.obnedor.checker_node.ui.watcher.WatcherScreenKt
import pro.obnedor.feature.files.ui.files.FilesScreenKt
import pro.obnedor.feature.profile.ui.ProfileRoute
import pro.obnedor.feature.profile.ui.screens.AnalyticsDestinationsHolder
import pro.obnedor.feature.profile.ui.screens.profile.ProfileScreenKt
import pro.obnedor.feature_buy_tby.ui.screens.SharedLambdaHolder
import pro.obnedor.feature_feedback.ui.FeedbackDestinationsSingletons
import pro.obnedor.storage.ui.wallets.WalletsRefAction
import pro.zenronex.feature.auth.ui.AuthNavSerializers
import u7.z_2

/**
 * Content of a navigation destination, chosen by [screenId].
 */
class NavDestinationContent(
    @JvmField val navController: z_2,
    @JvmField val screenId: Int,
) : pi.g_2 {
    /**
     * screenId picks the destination. Ids 0 to 27 have their own branch, and any other value,
     * negative ones included, falls to the last branch and shows WalletDetailsScreen.
     */
    override fun d(
        scope: Any?,
        entry: Any?,
        composer: Any?,
        changed: Any?,
    ): Any {
        when (screenId) {
            0 -> {
                // This pattern is shared by every onBack branch. The callback is rebuilt and
                // stored with n0 only when i(navController) is true or Q() returns the e1.n_2.a
                // marker. Otherwise the stored instance is reused, so the screen keeps the same
                // callback until navController changes.
                val composerImpl = composer as t_2
                composerImpl.c0(-1367097483)
                val navControllerChanged = composerImpl.i(navController)
                var remembered = composerImpl.Q()
                if (navControllerChanged || remembered === e1.n_2.a) {
                    // Only the last argument differs between the NavigateBackAction calls in this
                    // method; keep each branch's value with its branch.
                    remembered = NavigateBackAction(0, navController, z_2::class.java, "popBackStack", "popBackStack()Z", 8, 5)
                    composerImpl.n0(remembered)
                }
                val onBack = remembered as pi.a_2
                // Each c0(...) in this method is followed by q(false) before the screen is called;
                // keep them paired when editing a branch.
                composerImpl.q(false)
                OverviewScreenKt.OverviewScreen(null, onBack, composerImpl, 0)
                return Unit
            }

            1 -> {
                val composerImpl = composer as t_2
                composerImpl.c0(-1367085158)
                val navControllerChanged = composerImpl.i(navController)
                var remembered = composerImpl.Q()
                if (navControllerChanged || remembered === e1.n_2.a) {
                    remembered = NavigateOnClick(navController, 3)
                    composerImpl.n0(remembered)
                }
                val onBack = remembered as pi.a_2
                composerImpl.q(false)
                ActionScreenKt.ActionScreen(null, onBack, composerImpl, 0)
                return Unit
            }

            2 -> {
                val composerImpl = composer as t_2
                composerImpl.c0(-1367077067)
                val navControllerChanged = composerImpl.i(navController)
                var remembered = composerImpl.Q()
                if (navControllerChanged || remembered === e1.n_2.a) {
                    remembered = NavigateBackAction(0, navController, z_2::class.java, "popBackStack", "popBackStack()Z", 8, 6)
                    composerImpl.n0(remembered)
                }
                val onBack = remembered as pi.a_2
                composerImpl.q(false)
                DetailsScreensKt.DetailsScreen(null, onBack, composerImpl, 0)
                return Unit
            }

            3 -> {
                val composerImpl = composer as t_2
                composerImpl.c0(-1367071403)
                val navControllerChanged = composerImpl.i(navController)
                var remembered = composerImpl.Q()
                if (navControllerChanged || remembered === e1.n_2.a) {
                    remembered = NavigateBackAction(0, navController, z_2::class.java, "popBackStack", "popBackStack()Z", 8, 7)
                    composerImpl.n0(remembered)
                }
                val onBack = remembered as pi.a_2
                composerImpl.q(false)
                ListScreensKt.ListScreen(null, null, onBack, composerImpl, 0)
                return Unit
            }

            4 -> {
                val composerImpl = composer as t_2
                composerImpl.c0(-1367062987)
                val navControllerChanged = composerImpl.i(navController)
                var remembered = composerImpl.Q()
                if (navControllerChanged || remembered === e1.n_2.a) {
                    remembered = NavigateBackAction(0, navController, z_2::class.java, "popBackStack", "popBackStack()Z", 8, 8)
                    composerImpl.n0(remembered)
                }
                val onBack = remembered as pi.a_2
                composerImpl.q(false)
                InfoScreenKt.InfoScreen(onBack, composerImpl, 0)
                return Unit
            }

            5 -> {
                // Cases 5 to 13 share this shape: navController is provided through the feature's
                // navControllerLocal around its content. Ids 5 and 6 are the ones
                // AnalyticsNavGraph passes in.
                NavControllerProvider.provide(AnalyticsDestinationsHolder.navControllerLocal, navController, AnalyticsContents.analyticsContent, composer as e1.o_2, 390)
                return Unit
            }

            6 -> {
                NavControllerProvider.provide(AnalyticsDestinationsHolder.navControllerLocal, navController, AnalyticsContents.replicationsContent, composer as e1.o_2, 390)
                return Unit
            }

            7 -> {
                NavControllerProvider.provide(SharedLambdaHolder.navControllerLocal, navController, BuyTbyContents.primaryContent, composer as e1.o_2, 390)
                return Unit
            }

            8 -> {
                NavControllerProvider.provide(SharedLambdaHolder.navControllerLocal, navController, BuyTbyContents.secondaryContent, composer as e1.o_2, 390)
                return Unit
            }

            9 -> {
                val composerScope = composer as e1.o_2
                // Unlike the shared prebuilt contents, this one is built on each call from the
                // entry, so entry must be a u7.j or the cast throws; the files branch has the same
                // requirement.
                val content = m1.j.c(-1208063312, BuyTbyContent(entry as u7.j), composerScope)
                NavControllerProvider.provide(SharedLambdaHolder.navControllerLocal, navController, content, composerScope, 390)
                return Unit
            }

            10 -> {
                NavControllerProvider.provide(SharedLambdaHolder.navControllerLocal, navController, BuyTbyContents.tertiaryContent, composer as e1.o_2, 390)
                return Unit
            }

            11 -> {
                val composerScope = composer as e1.o_2
                // The content wraps a new NavControllerContent holding the same navController,
                // built inside composerScope.
                NavControllerProvider.provide(SharedLambdaHolder.navControllerLocal, navController, m1.j.c(-50531022, NavControllerContent(navController, 3), composerScope), composerScope, 390)
                return Unit
            }

            12 -> {
                NavControllerProvider.provide(FeedbackDestinationsSingletons.navControllerLocal, navController, FeedbackContents.primaryContent, composer as e1.o_2, 390)
                return Unit
            }

            13 -> {
                NavControllerProvider.provide(FeedbackDestinationsSingletons.navControllerLocal, navController, FeedbackContents.secondaryContent, composer as e1.o_2, 390)
                return Unit
            }

            14 -> {
                // The profile screen is emitted first. A pending ProfileRoute.lastDestination is
                // then cleared before navigating to it, so it is followed once and later passes of
                // this branch do nothing.
                ProfileScreenKt.ProfileScreen(null, composer as e1.o_2, 0)
                val pendingDestination = ProfileRoute.lastDestination
                if (pendingDestination != null) {
                    ProfileRoute.lastDestination = null
                    u7.n_2.c(navController, pendingDestination)
                }

                return Unit
            }

            15 -> {
                val modifier: s1.p_2 = e0.a2_2.d(s1.m_2.b, 1.0f)
                val composerImpl = composer as t_2
                composerImpl.c0(95624547)
                val navControllerChanged = composerImpl.i(navController)
                var remembered = composerImpl.Q()
                if (navControllerChanged || remembered === e1.n_2.a) {
                    remembered = NavigateBackAction(0, navController, z_2::class.java, "popBackStack", "popBackStack()Z", 8, 10)
                    composerImpl.n0(remembered)
                }
                val onBack = remembered as pi.a_2
                composerImpl.q(false)
                WalletScreensKt.FullSizeScreen(6, composerImpl, onBack, modifier)
                return Unit
            }

            16 -> {
                val composerScope = composer as e1.o_2
                // Cases 16, 19, 20 and 26 register the "auth" graph before providing navController
                // through AuthNavSerializers; 16 and 26 show the same primaryContent.
                NavProvidersKt.registerGraph("auth", navController, composerScope, 6)
                e1.u_2.a(AuthNavSerializers.navControllerLocal.a(navController), GestureKeys.primaryContent, composerScope, 56)
                return Unit
            }

            17 -> {
                val composerImpl = composer as t_2
                composerImpl.c0(-1142029500)
                val navControllerChanged = composerImpl.i(navController)
                var remembered = composerImpl.Q()
                if (navControllerChanged || remembered === e1.n_2.a) {
                    remembered = NavigateBackAction(0, navController, z_2::class.java, "popBackStack", "popBackStack()Z", 8, 11)
                    composerImpl.n0(remembered)
                }
                val onBack = remembered as pi.a_2
                composerImpl.q(false)
                WalletScreensKt.WalletScreen(null, onBack, composerImpl, 0)
                return Unit
            }

            18 -> {
                val composerImpl = composer as t_2
                composerImpl.c0(-1142025628)
                val navControllerChanged = composerImpl.i(navController)
                var remembered = composerImpl.Q()
                if (navControllerChanged || remembered === e1.n_2.a) {
                    remembered = NavigateBackAction(0, navController, z_2::class.java, "popBackStack", "popBackStack()Z", 8, 12)
                    composerImpl.n0(remembered)
                }
                val onBack = remembered as pi.a_2
                composerImpl.q(false)
                DetailsScreensKt.WalletDetailsScreen(null, onBack, composerImpl, 0)
                return Unit
            }

            19 -> {
                val composerScope = composer as e1.o_2
                NavProvidersKt.registerGraph("auth", navController, composerScope, 6)
                e1.u_2.a(AuthNavSerializers.navControllerLocal.a(navController), GestureKeys.secondaryContent, composerScope, 56)
                return Unit
            }

            20 -> {
                val composerScope = composer as e1.o_2
                NavProvidersKt.registerGraph("auth", navController, composerScope, 6)
                e1.u_2.a(AuthNavSerializers.navControllerLocal.a(navController), GestureKeys.tertiaryContent, composerScope, 56)
                return Unit
            }

            21 -> {
                // changed must be a Number, and a null or other type throws here. Only the 0x70
                // bits reach FilesScreen, so a changed of 0x7F passes 0x70 and 0x0F passes 0.
                val changedFlags = (changed as Number).toInt()
                FilesScreenKt.FilesScreen(null, entry as u7.j, composer as e1.o_2, changedFlags and 0x70)
                // The pending value is cleared before the null check, unlike the profile branch,
                // so it is consumed whether or not it was set and a given assignment navigates at
                // most once.
                val pendingDestination = AppUtils.pendingNavigateTo
                AppUtils.pendingNavigateTo = null
                if (pendingDestination != null) {
                    u7.n_2.c(navController, pendingDestination)
                }

                return Unit
            }

            22 -> {
                WatcherScreenKt.WatcherScreen(null, null, composer as e1.o_2, 0)
                // Same read-then-clear as the files branch, using NavigationHolder.
                val pendingDestination = NavigationHolder.pendingNavigateTo
                NavigationHolder.pendingNavigateTo = null
                if (pendingDestination != null) {
                    u7.n_2.c(navController, pendingDestination)
                }

                return Unit
            }

            23 -> {
                val composerImpl = composer as t_2
                composerImpl.c0(1763147450)
                val navControllerChanged = composerImpl.i(navController)
                var remembered = composerImpl.Q()
                if (navControllerChanged || remembered === e1.n_2.a) {
                    remembered = NavigateBackAction(0, navController, z_2::class.java, "popBackStack", "popBackStack()Z", 8, 16)
                    composerImpl.n0(remembered)
                }
                val onBack = remembered as pi.a_2
                composerImpl.q(false)
                HelpScreenKt.HelpScreen(onBack, composerImpl, 0)
                return Unit
            }

            24 -> {
                MelraZoScreens.MelraZoScreen(e0.a2_2.d(s1.m_2.b, 1.0f), composer as e1.o_2, 6)
                // Same read-then-clear, using StorageNavigationHolder, after the checker node
                // screen is emitted.
                val pendingDestination = StorageNavigationHolder.pendingNavigateTo
                StorageNavigationHolder.pendingNavigateTo = null
                if (pendingDestination != null) {
                    u7.n_2.c(navController, pendingDestination)
                }

                return Unit
            }

            25 -> {
                val composerImpl = composer as t_2
                composerImpl.c0(1113586835)
                val navControllerChanged = composerImpl.i(navController)
                var remembered = composerImpl.Q()
                if (navControllerChanged || remembered === e1.n_2.a) {
                    // Same ListScreen as case 3, but onBack comes from ShareActionReference
                    // instead of NavigateBackAction.
                    remembered = ShareActionReference(0, navController, z_2::class.java, "popBackStack", "popBackStack()Z", 8, 29)
                    composerImpl.n0(remembered)
                }
                val onBack = remembered as pi.a_2
                composerImpl.q(false)
                ListScreensKt.ListScreen(null, null, onBack, composerImpl, 0)
                return Unit
            }

            26 -> {
                val composerScope = composer as e1.o_2
                NavProvidersKt.registerGraph("auth", navController, composerScope, 6)
                e1.u_2.a(AuthNavSerializers.navControllerLocal.a(navController), GestureKeys.primaryContent, composerScope, 56)
                return Unit
            }

            27 -> {
                val composerImpl = composer as t_2
                // Shares its c0 key with case 17 and renders the same WalletScreen; only the
                // onBack type differs.
                composerImpl.c0(-1142029500)
                val navControllerChanged = composerImpl.i(navController)
                var remembered = composerImpl.Q()
                if (navControllerChanged || remembered === e1.n_2.a) {
                    remembered = WalletsRefAction(0, navController, z_2::class.java, "popBackStack", "popBackStack()Z", 8, 0)
                    composerImpl.n0(remembered)
                }
                val onBack = remembered as pi.a_2
                composerImpl.q(false)
                WalletScreensKt.WalletScreen(null, onBack, composerImpl, 0)
                return Unit
            }

            else -> {
                val composerImpl = composer as t_2
                // Shares its c0 key with case 18, and every unmatched screenId lands here.
                composerImpl.c0(-1142025628)
                val navControllerChanged = composerImpl.i(navController)
                var remembered = composerImpl.Q()
                if (navControllerChanged || remembered === e1.n_2.a) {
                    remembered = WalletsRefAction(0, navController, z_2::class.java, "popBackStack", "popBackStack()Z", 8, 1)
                    composerImpl.n0(remembered)
                }
                val onBack = remembered as pi.a_2
                composerImpl.q(false)
                DetailsScreensKt.WalletDetailsScreen(null, onBack, composerImpl, 0)
                return Unit
            }
        }
    }
}
