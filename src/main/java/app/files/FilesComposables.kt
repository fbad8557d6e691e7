/*
 * Holds each files-graph destination's content as a composable lambda with an animated-content
 * receiver and the back stack entry as its argument. None reads the entry, so these screens take
 * nothing from the route; myJourneyScreen and storageBetaMyJourneyScreen both show JourneyScreen.
 */
package app.files

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.content4.BackHandlerScreen
import app.evvitor.EvviTorRoute
import support.FilesSearchScreen
import pro.obnedor.feature.files.ui.storage_beta.awards.AwardsScreen
import pro.obnedor.feature.files.ui.storage_beta.my_journey.JourneyScreen
import pro.obnedor.feature.files.ui.storage_beta.quests.QuestsScreen
import pro.obnedor.feature.files.ui.storage_beta.store.StoreScreen

/** The files graph's screen contents, by destination (DestinationHandler registers them). */
object FilesComposables {
    @JvmField val myJourneyScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { JourneyScreen() }
    @JvmField val searchScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { FilesSearchScreen() }
    @JvmField val storageBetaMyJourneyScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { JourneyScreen() }
    @JvmField val storageBetaAwardsScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { AwardsScreen() }
    @JvmField val storageBetaStoreScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { StoreScreen() }
    @JvmField val storageBetaQuestsScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { QuestsScreen() }
    /**
     * Both onboarding destinations use the pages in FilesOnboardingScreens, which move on through
     * LocalTabNavController.
     */
    @JvmField val storageBetaOnboardingScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { StorageBetaOnboardingScreen() }
    @JvmField val storageBetaOnboardingJourneyScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { StorageBetaOnboardingJourneyScreen() }
    /**
     * EvviTorRoute gets its composer and changed value explicitly, currentComposer and 0, instead
     * of as an ordinary composable call.
     */
    @JvmField val storageBetaMyJourneyMapScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { EvviTorRoute(Modifier, currentComposer, 0) }
    @JvmField val fileOnboardingScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { BackHandlerScreen() }
}
