package app.evvitor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import main.LocalTabNavController
import components.BodyText
import components.PrimaryButton
import components.TitleText
import pro.obnedor.storage.R
import theme.LocalAppColors
import toolbar.AppTopBar

/**
 * The journey map's "coming soon" page (FilesDestinations.StorageBetaMyJourneyMap, which the
 * journey opens with the StorageEvviTorMapOnboarding event): the "My beta journey" bar, the beta
 * folder image, "your journey begins here very soon", what it will offer, and "Back to files".
 * Readable Kotlin of the compiled EvviTorRoute/EvviTorContent (app/evvitor/EvviTorScreen.kt, which
 * stays pending); back pops the files graph that shows it.
 */
@Composable
fun EvviTorRoute(modifier: Modifier = Modifier) {
    val navController = LocalTabNavController.current
    EvviTorContent(modifier) { navController.popBackStack() }
}

@Composable
fun EvviTorContent(modifier: Modifier = Modifier, onBack: () -> Unit) {
    Column(modifier.background(LocalAppColors.current.background).fillMaxSize().systemBarsPadding()) {
        AppTopBar(
            title = stringResource(R.string.my_beta_journey),
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.arrow_back))
                }
            }
        )
        // The storage tabs' bar (80 dp) is drawn over the tab's content: the page ends above it.
        Box(Modifier.fillMaxSize().padding(bottom = 80.dp).padding(horizontal = 16.dp, vertical = 24.dp)) {
            Image(
                painterResource(R.drawable.img_storage_beta_folder), contentDescription = null,
                modifier = Modifier.align(Alignment.Center).padding(bottom = 50.dp).fillMaxWidth(),
            )
            TitleText(
                stringResource(R.string.your_journey_begins_here_very_soon),
                Modifier.align(Alignment.TopCenter).fillMaxWidth(),
            )
            Column(Modifier.align(Alignment.BottomCenter), verticalArrangement = Arrangement.spacedBy(20.dp)) {
                BodyText(
                    stringResource(R.string.you_ll_be_able_to_complete_tasks_unlock_rewards_and_gain_access_to_a_new_role),
                    Modifier.fillMaxWidth(), textAlign = TextAlign.Center,
                )
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.back_to_files), onBack)
            }
        }
    }
}
