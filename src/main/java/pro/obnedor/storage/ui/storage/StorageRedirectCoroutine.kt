package pro.obnedor.storage.ui.storage

import androidx.navigation.NavHostController
import app.deeplink.PendingLink
import kotlinx.coroutines.delay
import pro.obnedor.core_compose.navigation.StorageDestinations
import pro.obnedor.core_compose.navigation.navigateTo

/**
 * When a link is pending, Profile is opened first. The 200 ms delay comes before the link is
 * published to uriState.
 */
internal suspend fun redirectPendingLink(navController: NavHostController) {
    if (PendingLink.uri != null) {
        navController.navigateTo(StorageDestinations.Profile)
    }

    delay(200)

    // Hand the pending link over to its observers once, then clear it
    PendingLink.uri?.let {
        PendingLink.uriState.value = it
        PendingLink.uri = null
    }
}
