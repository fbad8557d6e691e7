/*
 * Serves as eight composable content lambdas in one four-argument function type, selected by the
 * fixed `screenIndex` of each companion instance. Indices 0–6 cast the arguments to an animation
 * scope, a back-stack entry, the `Composer` and an int of change flags, then render one fixed
 * screen. Any higher index reads the second argument as an `AppConfig` from `AnimatedContent` and
 * picks content by its ordinal. The casts make a call with the wrong argument types fail before
 * anything is drawn. Every call ends by returning `Unit`.
 */
package app.main

import app.alert.AlertControls
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import app.content.AppConfig
import kotlin.Unit as UnitObject
import app.helpers.AppUtils
import app.media.MediaContent
import app.screens2.OnBoardingHost
import app.ui.common.ComposeHelpers
import pro.obnedor.feature.profile.ui.screens.name.AccountNameScreen
import pro.obnedor.feature.profile.ui.screens.password.PasswordScreen
import filescreen.FilesScreenKt
import androidx.navigation.NavBackStackEntry as RouteEntry
import pro.obnedor.feature.files.ui.fullscreen.MediaFullScreenUi
import pro.obnedor.feature.profile.ui.screens.security.SecurityScreen
import pro.obnedor.storage.ui.storage.StorageScreen
import pro.obnedor.storage.ui.wallets.WalletsScreenComposables
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.Composer as ComposeContextImpl
import androidx.compose.ui.Modifier as Modifiers

class ScreenLambda(private val screenIndex: Int) : (Any?, Any?, Any?, Any?) -> Any {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any {
        // Any index above 6 falls into the else branch, so 7 and any larger index behave the same.
        when (screenIndex) {
            0 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as RouteEntry
                val composer = p3 as ComposeContext
                // The same argument casts run before every screen in indices 0–6.
                (p4 as Number).toInt()
                composer.compose { StorageScreen(null) }
            }
            1 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as RouteEntry
                val composer = p3 as ComposeContext
                (p4 as Number).toInt()
                composer.compose { AccountNameScreen(null, null) }
            }
            2 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as RouteEntry
                val composer = p3 as ComposeContext
                (p4 as Number).toInt()
                composer.compose { SecurityScreen() }
            }
            3 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as RouteEntry
                val composer = p3 as ComposeContext
                (p4 as Number).toInt()
                composer.compose { PasswordScreen(null, null) }
            }
            4 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as RouteEntry
                val composer = p3 as ComposeContext
                (p4 as Number).toInt()
                // Screens 4–6 take the composer directly with change flags 0, while screens 0–3
                // are wrapped in `compose`.
                FilesScreenKt.FilesScreen(null, composer, 0)
            }
            5 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as RouteEntry
                val composer = p3 as ComposeContext
                (p4 as Number).toInt()
                MediaFullScreenUi.FullScreenContent(null, composer, 0)
            }
            6 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as RouteEntry
                val composer = p3 as ComposeContext
                (p4 as Number).toInt()
                ComposeHelpers.SettingsScreen(null, composer, 0)
            }
            else -> {
                // Here `p2` is the target state that `AnimatedContent` passes in, the `appConfig`
                // supplied by `StorageRootScreen`.
                p1 as AnimatedContentScope
                val appConfig = p2 as AppConfig
                val composer = p3 as ComposeContext
                (p4 as Number).toInt()
                val composerImpl = composer as ComposeContextImpl
                // Each configuration renders its own content inside a separate group.
                when (appConfig.ordinal) {
                    0 -> {
                        composerImpl.startReplaceGroup(-2086920413)
                        // Every configured branch except ordinal 5 passes the shared fill-max-size
                        // modifier from `StorageRootScreen` and change flags 6.
                        OnBoardingHost.Content(StorageRootScreen.contentModifier, composerImpl, 6)
                        composerImpl.endReplaceGroup()
                    }
                    1 -> {
                        composerImpl.startReplaceGroup(-2086918076)
                        WalletsScreenComposables.WalletsScreen(StorageRootScreen.contentModifier, composerImpl, 6)
                        composerImpl.endReplaceGroup()
                    }
                    2 -> {
                        composerImpl.startReplaceGroup(-2086915900)
                        AppUtils.ImportWalletContent(StorageRootScreen.contentModifier, null, composerImpl, 6)
                        composerImpl.endReplaceGroup()
                    }
                    3 -> {
                        composerImpl.startReplaceGroup(-2086913668)
                        composerImpl.compose { MediaContent(StorageRootScreen.contentModifier) }
                        composerImpl.endReplaceGroup()
                    }
                    4 -> {
                        composerImpl.startReplaceGroup(-2086911578)
                        AppUtils.FilesContent(StorageRootScreen.contentModifier, composerImpl, 6)
                        composerImpl.endReplaceGroup()
                    }
                    5 -> {
                        // Ordinal 5 draws the alert content with flags 0 and no shared modifier,
                        // followed by a full-size `Spacer`.
                        composerImpl.startReplaceGroup(-269681896)
                        AlertControls.AlertContent(0, composerImpl)
                        composerImpl.compose { Spacer(Modifiers.fillMaxSize(1.0f)) }
                        composerImpl.endReplaceGroup()
                    }
                    else -> { composerImpl.startReplaceGroup(-2086921819); composerImpl.endReplaceGroup(); throw NoWhenBranchMatchedException() }
                }
            }
        }
        // `Unit` is returned as `Any` to fit the function type.
        return UnitObject
    }

    /**
     * Each name maps to the branch of its index. For example, `filesScreen` (4) renders
     * `FilesScreen`, and `animatedContentScreen` (7) takes the `AppConfig` path.
     */
    companion object {
        val storageScreen: ScreenLambda = ScreenLambda(0)
        val cacheScreen: ScreenLambda = ScreenLambda(1)
        val securityScreen: ScreenLambda = ScreenLambda(2)
        val backupScreen: ScreenLambda = ScreenLambda(3)
        val filesScreen: ScreenLambda = ScreenLambda(4)
        val fullscreenScreen: ScreenLambda = ScreenLambda(5)
        val settingsScreen: ScreenLambda = ScreenLambda(6)
        val animatedContentScreen: ScreenLambda = ScreenLambda(7)
    }
}
