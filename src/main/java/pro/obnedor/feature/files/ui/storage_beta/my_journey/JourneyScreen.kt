package pro.obnedor.feature.files.ui.storage_beta.my_journey

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.DescriptionText
import components.TopBarTitle
import pro.obnedor.storage.R

/**
 * The user's beta journey (FilesDestinations.MyJourney / StorageBetaMyJourney / the journey map):
 * balance, stage, tasks and achievements done, and the achievement popups still to dismiss.
 */
@Composable
fun JourneyScreen(model: StorageBetaMyJourneyViewModel = hiltViewModel()) {
    val state by model.uiState.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TopBarTitle(stringResource(R.string.my_beta_journey))
        when (val s = state) {
            is MyJourneyLoadedState -> {
                val d = s.data
                DescriptionText(d.balance.toString())
                Text("${d.currentStage}")
                Text("${d.completedTasks} / ${d.totalTasks}")
                Text("${d.unlockedAchievements} / ${d.totalAchievements}")
                s.betaAchievementPopups.forEach { popup ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        Text(popup.achievement.title, Modifier.weight(1f))
                        TextButton(onClick = { model.onEvent(OnDismissPopup(popup.achievement.id)) }) {
                            Text(stringResource(R.string.ok))
                        }
                    }
                }
            }
            is ErrorState -> TextButton(onClick = { model.onEvent(s) }) { Text(stringResource(R.string.next)) }
            else -> CircularProgressIndicator()
        }
    }
}
