/*
 * Draws the content of one navigation destination: invoke is called as composable content with a
 * scope, a back stack entry, the composer and change flags, and the screenId fixed at construction
 * picks the screen. Most branches take one of three shapes. They remember a back callback keyed on
 * navController inside a replace group and pass it to a screen, or wrap shared content in a
 * CompositionLocalProvider that hands navController to it, or draw a screen and then move a static
 * pending destination into navController.navigate. Ids 0 to 27 have their own branch, any other id
 * falls to the last one, and every branch returns Unit.
 */
package app.main

import app.analytics.AnalyticsContents
import app.ui.gesture.GestureKeys
import app.buytby.BuyTbyContents
import app.feedback.FeedbackContents
import app.navigation3.NavigationHolder
import pro.obnedor.feature_auto_backup.presentation.AutoBackupScreen
import app.screens.DetailsScreensKt
import app.screens.HelpScreenKt
import app.gas.HowGasWorksKt
import pro.obnedor.feature.pincode.ui.ConfirmPinCodeScreen
import pro.obnedor.feature.pincode.ui.ChangePinCodeScreen
import app.screens.OverviewScreen
import app.screens.WalletScreensKt
import app.storage.StorageNavigationHolder
import app.storage.navigation.NavigateOnClick
import app.storage.onboarding.NavigateBackAction
import app.textstyle.AppUtils
import app.ui.NavControllerContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer as t_2
import pro.obnedor.checker_node.MelraZoScreens
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareActionReference
import pro.obnedor.checker_node.ui.watcher.WatcherScreen
import pro.obnedor.feature.files.ui.files.FilesScreenKt
import pro.obnedor.feature.profile.ui.ProfileRoute
import pro.obnedor.feature.profile.ui.screens.AnalyticsDestinationsHolder
import pro.obnedor.feature.profile.ui.screens.profile.ProfileScreen
import pro.obnedor.feature_buy_tby.ui.screens.SharedLambdaHolder
import pro.obnedor.feature_feedback.ui.FeedbackDestinationsSingletons
import pro.obnedor.storage.ui.wallets.WalletsRefAction
import pro.zenronex.feature.auth.ui.AuthNavSerializers
import androidx.navigation.NavHostController as z_2
import androidx.navigation.NavBackStackEntry
import app.state.registerGraph

/**
 * Content of a navigation destination, chosen by [screenId].
 */
class NavDestinationContent(
    @JvmField val navController: z_2,
    @JvmField val screenId: Int,
) : (Any?, Any?, Any?, Any?) -> Any {
    /**
     * Every branch uses composer, only the personal plan (9) and files (21) branches use entry,
     * only the files branch uses changed, and no branch uses scope. Each argument is typed Any?
     * and cast where it is used, so a wrong type throws ClassCastException at that point.
     */
    override fun invoke(
        scope: Any?,
        entry: Any?,
        composer: Any?,
        changed: Any?,
    ): Any {
        // Because screenId never changes after construction, a given instance always runs the same
        // branch; AnalyticsNavGraph, for one, creates instances with ids 5 and 6.
        when (screenId) {
            0 -> {
                // This pattern is shared by every onBack branch. The callback is rebuilt and
                // stored only when navController changed or the slot holds the Composer.Empty marker. Otherwise the stored instance is reused, so the screen keeps the same
                // callback until navController changes.
                val composerImpl = composer as t_2
                // The group key is a constant tied to this call site. Branches 17 and 27 share
                // -1142029500, and 18 and the last branch share -1142025628, and any one call
                // still opens only one group.
                composerImpl.startReplaceGroup(-1367097483)
                // changed() both compares navController with the value stored at this point in the
                // last composition and stores the new one. It must therefore run on every pass,
                // even when its result is not needed, to keep the slots in step.
                val navControllerChanged = composerImpl.changed(navController)
                var remembered = composerImpl.rememberedValue()
                if (navControllerChanged || remembered === Composer.Empty) {
                    remembered = NavigateBackAction(navController, 5)
                    // updateRememberedValue writes into the slot that rememberedValue just read,
                    // so the read must come first; on the first pass the read gives Composer.Empty
                    // and a callback is always created.
                    composerImpl.updateRememberedValue(remembered)
                }
                val onBack = remembered as Function0<Unit>
                // Each startReplaceGroup in this method is followed by endReplaceGroup before the
                // screen is called; keep them paired when editing a branch.
                composerImpl.endReplaceGroup()
                composerImpl.compose { OverviewScreen(null, onBack) }
                return Unit
            }

            // Branch 1 alone builds its callback with NavigateOnClick from the storage navigation
            // package instead of NavigateBackAction, and AutoBackupScreen still receives it as
            // onBack.
            1 -> {
                val composerImpl = composer as t_2
                composerImpl.startReplaceGroup(-1367085158)
                val navControllerChanged = composerImpl.changed(navController)
                var remembered = composerImpl.rememberedValue()
                if (navControllerChanged || remembered === Composer.Empty) {
                    remembered = NavigateOnClick(navController, 3)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onBack = remembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.compose { AutoBackupScreen(onBack = onBack) }
                return Unit
            }

            2 -> {
                val composerImpl = composer as t_2
                composerImpl.startReplaceGroup(-1367077067)
                val navControllerChanged = composerImpl.changed(navController)
                var remembered = composerImpl.rememberedValue()
                if (navControllerChanged || remembered === Composer.Empty) {
                    remembered = NavigateBackAction(navController, 6)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onBack = remembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.compose { ChangePinCodeScreen(onBack) }
                return Unit
            }

            3 -> {
                val composerImpl = composer as t_2
                composerImpl.startReplaceGroup(-1367071403)
                val navControllerChanged = composerImpl.changed(navController)
                var remembered = composerImpl.rememberedValue()
                if (navControllerChanged || remembered === Composer.Empty) {
                    remembered = NavigateBackAction(navController, 7)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onBack = remembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.compose { ConfirmPinCodeScreen(navController) }
                return Unit
            }

            4 -> {
                val composerImpl = composer as t_2
                composerImpl.startReplaceGroup(-1367062987)
                val navControllerChanged = composerImpl.changed(navController)
                var remembered = composerImpl.rememberedValue()
                if (navControllerChanged || remembered === Composer.Empty) {
                    remembered = NavigateBackAction(navController, 8)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onBack = remembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                // The changed value 0 marks the state of the screen's arguments as unknown, so the
                // screen compares onBack itself on recomposition.
                HowGasWorksKt.HowGasWorksScreen(onBack, composerImpl, 0)
                return Unit
            }

            // Ids 5 and 6 are the two destinations AnalyticsNavGraph registers. Their content is a
            // lambda from AnalyticsContents that takes no navController, so this instance's
            // controller reaches it only through AnalyticsDestinationsHolder.navControllerLocal.
            5 -> {
                (composer as Composer).compose { CompositionLocalProvider((AnalyticsDestinationsHolder.navControllerLocal as ProvidableCompositionLocal<z_2>) provides navController, content = AnalyticsContents.analyticsContent as @Composable () -> Unit) }
                return Unit
            }

            6 -> {
                (composer as Composer).compose { CompositionLocalProvider((AnalyticsDestinationsHolder.navControllerLocal as ProvidableCompositionLocal<z_2>) provides navController, content = AnalyticsContents.replicationsContent as @Composable () -> Unit) }
                return Unit
            }

            // Ids 7 to 11 all provide through SharedLambdaHolder.navControllerLocal, so the buy
            // contents see navController only if they read that local. Providing it under another
            // holder's local would not reach them.
            7 -> {
                (composer as Composer).compose { CompositionLocalProvider((SharedLambdaHolder.navControllerLocal as ProvidableCompositionLocal<z_2>) provides navController, content = BuyTbyContents.primaryContent as @Composable () -> Unit) }
                return Unit
            }

            8 -> {
                (composer as Composer).compose { CompositionLocalProvider((SharedLambdaHolder.navControllerLocal as ProvidableCompositionLocal<z_2>) provides navController, content = BuyTbyContents.secondaryContent as @Composable () -> Unit) }
                return Unit
            }

            9 -> {
                val composerScope = composer as Composer
                // Unlike the shared prebuilt contents, this one is built on each call from the
                // entry, so entry must be a NavBackStackEntry or the cast throws; the files branch has the same
                // requirement.
                val content = composerScope.compose { rememberComposableLambda(-1208063312, true, BuyTbyPersonalPlanScreen(entry as NavBackStackEntry)) }
                (composerScope).compose { CompositionLocalProvider((SharedLambdaHolder.navControllerLocal as ProvidableCompositionLocal<z_2>) provides navController, content = content as @Composable () -> Unit) }
                return Unit
            }

            10 -> {
                (composer as Composer).compose { CompositionLocalProvider((SharedLambdaHolder.navControllerLocal as ProvidableCompositionLocal<z_2>) provides navController, content = BuyTbyContents.tertiaryContent as @Composable () -> Unit) }
                return Unit
            }

            11 -> {
                // Unlike 7, 8 and 10, this content is not a shared object. It is remembered under
                // key -50531022 around NavControllerContent, which gets navController directly as
                // well as through the local.
                val composerScope = composer as Composer
                (composerScope).compose { CompositionLocalProvider((SharedLambdaHolder.navControllerLocal as ProvidableCompositionLocal<z_2>) provides navController, content = composerScope.compose { rememberComposableLambda(-50531022, true, NavControllerContent(navController, 3)) } as @Composable () -> Unit) }
                return Unit
            }

            // Ids 12 and 13 provide through FeedbackDestinationsSingletons.navControllerLocal, a
            // different local from the buy and analytics branches, for the two FeedbackContents
            // lambdas.
            12 -> {
                (composer as Composer).compose { CompositionLocalProvider((FeedbackDestinationsSingletons.navControllerLocal as ProvidableCompositionLocal<z_2>) provides navController, content = FeedbackContents.primaryContent as @Composable () -> Unit) }
                return Unit
            }

            13 -> {
                (composer as Composer).compose { CompositionLocalProvider((FeedbackDestinationsSingletons.navControllerLocal as ProvidableCompositionLocal<z_2>) provides navController, content = FeedbackContents.secondaryContent as @Composable () -> Unit) }
                return Unit
            }

            14 -> {
                ProfileScreen(null, composer as Composer, 0)
                // ProfileRoute.lastDestination is a shared static slot that is read after the
                // profile screen is drawn. Clearing it before navigate means a later recomposition
                // finds null and does not navigate to the same destination twice.
                val pendingDestination = ProfileRoute.lastDestination
                if (pendingDestination != null) {
                    ProfileRoute.lastDestination = null
                    navController.navigate(pendingDestination)
                }

                return Unit
            }

            15 -> {
                // The modifier is created fresh on each pass, outside the replace group;
                // fillMaxSize(1.0f) asks for all of the incoming width and height.
                val modifier: Modifier = Modifier.fillMaxSize(1.0f)
                val composerImpl = composer as t_2
                composerImpl.startReplaceGroup(95624547)
                val navControllerChanged = composerImpl.changed(navController)
                var remembered = composerImpl.rememberedValue()
                if (navControllerChanged || remembered === Composer.Empty) {
                    remembered = NavigateBackAction(navController, 10)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onBack = remembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                WalletScreensKt.FullSizeScreen(6, composerImpl, onBack, modifier)
                return Unit
            }

            16 -> {
                val composerScope = composer as Composer
                // registerGraph is called with "auth" and this navController before the content is
                // provided. Ids 19, 20 and 26 repeat the same two steps and differ only in which
                // GestureKeys lambda they show, with 26 showing keyA just like 16.
                composerScope.compose { registerGraph("auth", navController) }
                composerScope.compose { CompositionLocalProvider((AuthNavSerializers.navControllerLocal as ProvidableCompositionLocal<z_2>) provides navController, content = GestureKeys.keyA as @Composable () -> Unit) }
                return Unit
            }

            17 -> {
                val composerImpl = composer as t_2
                composerImpl.startReplaceGroup(-1142029500)
                val navControllerChanged = composerImpl.changed(navController)
                var remembered = composerImpl.rememberedValue()
                if (navControllerChanged || remembered === Composer.Empty) {
                    remembered = NavigateBackAction(navController, 11)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onBack = remembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                WalletScreensKt.WalletScreen(null, onBack, composerImpl, 0)
                return Unit
            }

            18 -> {
                val composerImpl = composer as t_2
                composerImpl.startReplaceGroup(-1142025628)
                val navControllerChanged = composerImpl.changed(navController)
                var remembered = composerImpl.rememberedValue()
                if (navControllerChanged || remembered === Composer.Empty) {
                    remembered = NavigateBackAction(navController, 12)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onBack = remembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                DetailsScreensKt.WalletDetailsScreen(null, onBack, composerImpl, 0)
                return Unit
            }

            19 -> {
                val composerScope = composer as Composer
                composerScope.compose { registerGraph("auth", navController) }
                composerScope.compose { CompositionLocalProvider((AuthNavSerializers.navControllerLocal as ProvidableCompositionLocal<z_2>) provides navController, content = GestureKeys.keyB as @Composable () -> Unit) }
                return Unit
            }

            20 -> {
                val composerScope = composer as Composer
                composerScope.compose { registerGraph("auth", navController) }
                composerScope.compose { CompositionLocalProvider((AuthNavSerializers.navControllerLocal as ProvidableCompositionLocal<z_2>) provides navController, content = GestureKeys.keyC as @Composable () -> Unit) }
                return Unit
            }

            21 -> {
                // changed is the composer's change bit mask, and by Compose convention bits 4 to 6
                // (0x70) describe the second parameter, here the entry. Masking therefore keeps
                // only those bits for FilesScreen's entry argument; for example, changed = 0x36
                // gives 0x30. A null changed makes the Number cast throw.
                val changedFlags = (changed as Number).toInt()
                FilesScreenKt.FilesScreen(null, entry as NavBackStackEntry, composer as Composer, changedFlags and 0x70)
                // This slot is cleared unconditionally and only then checked. If it held
                // destination X, this pass navigates to X and leaves null behind, so the next pass
                // finds nothing. Ids 22 and 24 follow the same steps with their own holders.
                val pendingDestination = AppUtils.pendingNavigateTo
                AppUtils.pendingNavigateTo = null
                if (pendingDestination != null) {
                    navController.navigate(pendingDestination)
                }

                return Unit
            }

            22 -> {
                (composer as Composer).compose { WatcherScreen() }
                // NavigationHolder.pendingNavigateTo is a separate slot from AppUtils and
                // StorageNavigationHolder, so a destination left in one is navigated only by the
                // branch that reads it.
                val pendingDestination = NavigationHolder.pendingNavigateTo
                NavigationHolder.pendingNavigateTo = null
                if (pendingDestination != null) {
                    navController.navigate(pendingDestination)
                }

                return Unit
            }

            23 -> {
                val composerImpl = composer as t_2
                composerImpl.startReplaceGroup(1763147450)
                val navControllerChanged = composerImpl.changed(navController)
                var remembered = composerImpl.rememberedValue()
                if (navControllerChanged || remembered === Composer.Empty) {
                    remembered = NavigateBackAction(navController, 16)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onBack = remembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                HelpScreenKt.HelpScreen(onBack, composerImpl, 0)
                return Unit
            }

            24 -> {
                // MelraZoScreen gets a full-size modifier and the changed value 6 as written, and
                // the pending destination is read only after the screen call returns.
                MelraZoScreens.MelraZoScreen(Modifier.fillMaxSize(1.0f), null, composer as Composer, 6)
                val pendingDestination = StorageNavigationHolder.pendingNavigateTo
                StorageNavigationHolder.pendingNavigateTo = null
                if (pendingDestination != null) {
                    navController.navigate(pendingDestination)
                }

                return Unit
            }

            25 -> {
                val composerImpl = composer as t_2
                composerImpl.startReplaceGroup(1113586835)
                val navControllerChanged = composerImpl.changed(navController)
                var remembered = composerImpl.rememberedValue()
                if (navControllerChanged || remembered === Composer.Empty) {
                    // Here the callback is a ShareActionReference built from navController, its
                    // class, the name "popBackStack" and the descriptor "popBackStack()Z", which
                    // names a method with no arguments that returns boolean. It is remembered the
                    // same way as the NavigateBackAction callbacks.
                    remembered = ShareActionReference(0, navController, z_2::class.java, "popBackStack", "popBackStack()Z", 8, 29)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onBack = remembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.compose { ConfirmPinCodeScreen(navController) }
                return Unit
            }

            26 -> {
                val composerScope = composer as Composer
                composerScope.compose { registerGraph("auth", navController) }
                composerScope.compose { CompositionLocalProvider((AuthNavSerializers.navControllerLocal as ProvidableCompositionLocal<z_2>) provides navController, content = GestureKeys.keyA as @Composable () -> Unit) }
                return Unit
            }

            // Id 27 and the last branch draw the same screens as 17 and 18, with the same group
            // keys, but remember a WalletsRefAction over popBackStack instead of
            // NavigateBackAction. The two differ only in the final argument, 0 or 1.
            27 -> {
                val composerImpl = composer as t_2
                composerImpl.startReplaceGroup(-1142029500)
                val navControllerChanged = composerImpl.changed(navController)
                var remembered = composerImpl.rememberedValue()
                if (navControllerChanged || remembered === Composer.Empty) {
                    remembered = WalletsRefAction(0, navController, z_2::class.java, "popBackStack", "popBackStack()Z", 8, 0)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onBack = remembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                WalletScreensKt.WalletScreen(null, onBack, composerImpl, 0)
                return Unit
            }

            else -> {
                // This branch is reached for any screenId not listed above, negative or above 27,
                // so an unknown id still draws the wallet details screen rather than failing.
                val composerImpl = composer as t_2
                composerImpl.startReplaceGroup(-1142025628)
                val navControllerChanged = composerImpl.changed(navController)
                var remembered = composerImpl.rememberedValue()
                if (navControllerChanged || remembered === Composer.Empty) {
                    remembered = WalletsRefAction(0, navController, z_2::class.java, "popBackStack", "popBackStack()Z", 8, 1)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onBack = remembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                DetailsScreensKt.WalletDetailsScreen(null, onBack, composerImpl, 0)
                return Unit
            }
        }
    }
}
