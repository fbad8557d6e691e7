/*
 * Supplies the composable lambdas that the storage UI renders. One lambda picks between a loading
 * screen and the loaded storage screens based on a StorageUiState; the others fill individual
 * navigation destinations. While the state is ScreenState, the device's OpenGL ES version decides
 * between the animated loading screen and LoadingStorageScreen. Once the state is
 * StorageLoadedState, a nav controller is remembered, a pending deep link is redirected through it
 * in a launched effect, and StorageScreens receives both the controller and the state.
 */
package pro.obnedor.storage.ui.storage

import android.app.ActivityManager
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.rememberNavController
import app.deeplink.PendingLink
import app.loading.AnimatedLoadingScreen
import app.profile.ProfileScreenRoute
import pro.obnedor.feature.profile.ui.BenefitsScreen
import pro.obnedor.feature_store_to_earn.ui.StoreAndEarnRoute
import pro.obnedor.node_sale.NodeSaleScreen

object StorageScreenLambdas {
    val storageStateContent: @Composable AnimatedContentScope.(StorageUiState) -> Unit = { storageState ->
            when (storageState) {
                is ScreenState -> {
                    val context = LocalContext.current
                    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // reqGlEsVersion holds the major version in the upper 16 bits and the minor
                    // version in the lower 16 bits. So 0x20000 means 2.0, and a 3.1 device reports
                    // 0x30001, which passes the check.
                    val device = activityManager.deviceConfigurationInfo
                    // OpenGL ES 2.0 or newer is needed for the animated loading screen
                    val isSupported = device.reqGlEsVersion >= 0x20000
                    if (isSupported) {
                        AnimatedLoadingScreen()
                    } else {
                        LoadingStorageScreen()
                    }
                }

                is StorageLoadedState -> {
                    // The controller is remembered only while this branch stays composed. If the
                    // state falls back to ScreenState and loads again, a new controller with an
                    // empty back stack is created.
                    val navController = rememberNavController()
                    // The key is the PendingLink object itself, which never changes. So the
                    // redirect runs once each time this branch enters composition, not once per
                    // new link.
                    LaunchedEffect(PendingLink) {
                        redirectPendingLink(navController)
                    }
                    StorageScreens(navController, storageState)
                }
            }
        }

    val defaultRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            ProfileScreenRoute(
                modifier = Modifier.fillMaxSize()
            )
        }

    val storeAndEarnRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            StoreAndEarnRoute.StoreAndEarnScreen(
                Modifier.fillMaxSize(), currentComposer, 0
            )
        }

    val nodeSaleRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            NodeSaleScreen.NodeSaleScreenContent(
                Modifier.fillMaxSize(), currentComposer, 0
            )
        }

    /**
     * The profile destination shows BenefitsScreen; ProfileScreenRoute is used by defaultRoute
     * instead.
     */
    val profileRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            BenefitsScreen(
                modifier = Modifier.fillMaxSize()
            )
        }
}
