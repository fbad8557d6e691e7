package app.main

import app.alert.AlertControls
import app.animation2.AnimatedContentScope
import app.content.AppConfig
import app.coroutines2.UnitObject
import app.helpers.AppUtils
import app.media.MediaContentKt
import app.screens2.OnBoardingHost
import app.ui.common.ComposeHelpers
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.i3_2
import common.ComposeErrors
import filescreen.FilesScreenKt
import lambdas.ComposableLambda4
import layout.BlankSpace
import layout.SizeModifiers
import navigation.RouteEntry
import pro.obnedor.checker_node.LambdaArgs
import pro.obnedor.feature.files.ui.fullscreen.MediaFullScreenUi
import pro.obnedor.feature.profile.ui.screens.security.SecurityScreenKt
import pro.obnedor.storage.ui.storage.StorageScreenKt
import pro.obnedor.storage.ui.wallets.WalletsScreenComposables
import runtime.ComposeContext
import runtime.ComposeContextImpl
import app.chars.Modifiers

/**
 * Each instance renders one fixed screen chosen by screenIndex; the companion holds the eight
 * shared instances, and any index from 7 up takes the AppConfig branch.
 */
class ScreenLambda(private val screenIndex: Int) : ComposableLambda4 {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any {
        // Arguments are cast without checks, so a call with the wrong types fails with
        // ClassCastException. Indices 0–6 expect a RouteEntry in p2, the rest expect an AppConfig.
        when (screenIndex) {
            0 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as RouteEntry
                val composer = p3 as ComposeContext
                // The same argument check runs before every screen in indices 0–6, passing the
                // receiver and the entry under the names "$this$composable" and "it".
                LambdaArgs.check(p4 as Number, scope, "\$this\$composable", entry, "it")
                StorageScreenKt.StorageScreen(null, composer, 0)
            }
            1 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as RouteEntry
                val composer = p3 as ComposeContext
                LambdaArgs.check(p4 as Number, scope, "\$this\$composable", entry, "it")
                c3_2.a(null, null, composer, 0)
            }
            2 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as RouteEntry
                val composer = p3 as ComposeContext
                LambdaArgs.check(p4 as Number, scope, "\$this\$composable", entry, "it")
                SecurityScreenKt.SecurityScreen(null, null, composer, 0)
            }
            3 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as RouteEntry
                val composer = p3 as ComposeContext
                LambdaArgs.check(p4 as Number, scope, "\$this\$composable", entry, "it")
                i3_2.o(null, null, composer, 0)
            }
            4 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as RouteEntry
                val composer = p3 as ComposeContext
                LambdaArgs.check(p4 as Number, scope, "\$this\$composable", entry, "it")
                FilesScreenKt.FilesScreen(null, composer, 0)
            }
            5 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as RouteEntry
                val composer = p3 as ComposeContext
                LambdaArgs.check(p4 as Number, scope, "\$this\$composable", entry, "it")
                MediaFullScreenUi.FullScreenContent(null, composer, 0)
            }
            6 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as RouteEntry
                val composer = p3 as ComposeContext
                LambdaArgs.check(p4 as Number, scope, "\$this\$composable", entry, "it")
                ComposeHelpers.SettingsScreen(null, composer, 0)
            }
            else -> {
                p1 as AnimatedContentScope
                val appConfig = p2 as AppConfig
                val composer = p3 as ComposeContext
                (p4 as Number).toInt()
                // startGroup and endGroup are only reached through ComposeContextImpl, so any
                // other ComposeContext fails here.
                val composerImpl = composer as ComposeContextImpl
                // Each configuration renders its own content inside a separate group.
                when (appConfig.ordinal) {
                    0 -> {
                        composerImpl.startGroup(-2086920413)
                        OnBoardingHost.Content(StorageRootScreen.contentModifier, composerImpl, 6)
                        composerImpl.endGroup(false)
                    }
                    1 -> {
                        composerImpl.startGroup(-2086918076)
                        WalletsScreenComposables.WalletsScreen(StorageRootScreen.contentModifier, composerImpl, 6)
                        composerImpl.endGroup(false)
                    }
                    2 -> {
                        composerImpl.startGroup(-2086915900)
                        AppUtils.ImportWalletContent(StorageRootScreen.contentModifier, null, composerImpl, 6)
                        composerImpl.endGroup(false)
                    }
                    3 -> {
                        composerImpl.startGroup(-2086913668)
                        MediaContentKt.MediaContent(StorageRootScreen.contentModifier, composerImpl, 6)
                        composerImpl.endGroup(false)
                    }
                    4 -> {
                        composerImpl.startGroup(-2086911578)
                        AppUtils.FilesContent(StorageRootScreen.contentModifier, composerImpl, 6)
                        composerImpl.endGroup(false)
                    }
                    5 -> {
                        // This branch draws the alert content and then a blank space that fills
                        // the available size, unlike the single-call branches above.
                        composerImpl.startGroup(-269681896)
                        AlertControls.AlertContent(0, composerImpl)
                        BlankSpace.draw(SizeModifiers.fillSize(Modifiers.EMPTY, 1.0f), composerImpl, 6)
                        composerImpl.endGroup(false)
                    }
                    else -> throw ComposeErrors.invalidBranch(-2086921819, composerImpl, false)
                }
            }
        }
        // Every index returns the same Unit object, so callers get no result from the screen.
        return UnitObject
    }

    companion object {
        val storageScreen: ScreenLambda = ScreenLambda(0)
        val cacheScreen: ScreenLambda = ScreenLambda(1)
        val securityScreen: ScreenLambda = ScreenLambda(2)
        val backupScreen: ScreenLambda = ScreenLambda(3)
        val filesScreen: ScreenLambda = ScreenLambda(4)
        val fullscreenScreen: ScreenLambda = ScreenLambda(5)
        val settingsScreen: ScreenLambda = ScreenLambda(6)
        /**
         * Index 7 stands for the whole AppConfig branch, not for one route.
         */
        val animatedContentScreen: ScreenLambda = ScreenLambda(7)
    }
}
