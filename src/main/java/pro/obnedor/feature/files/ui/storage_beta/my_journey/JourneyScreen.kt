/*
 * Shows the beta journey's progress and the ways into its other screens. JourneyScreen collects
 * uiState and always draws the title slot. A MyJourneyLoadedState then shows balance, stage, task
 * and achievement counts, buttons into the tab's graph, the map button and one row per pending
 * popup. An ErrorState shows a button that sends that same state back to the model as an event,
 * and other states show a spinner. Every event goes through model.onEvent.
 */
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
import main.LocalTabNavController
import pro.obnedor.core.navigation.destinations.FilesDestinations
import components.DescriptionText
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import pro.obnedor.storage.R

/**
 * The user's beta journey (FilesDestinations.MyJourney / StorageBetaMyJourney / the journey map):
 * balance, stage, tasks and achievements done, and the achievement popups still to dismiss.
 */
@Composable
fun JourneyScreen(model: StorageBetaMyJourneyViewModel = hiltViewModel()) {
    val state by model.uiState.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // The first commit's title slot (MyJourneyComposables.primaryContent, JourneySlotContent 0).
        Box { MyJourneyComposables.primaryContent(this, currentComposer, 0) }
        // Binding the state to s lets the branches use it as the matched type.
        when (val s = state) {
            is MyJourneyLoadedState -> {
                val d = s.data
                DescriptionText(d.balance.toString())
                Text("${d.currentStage}")
                Text("${d.completedTasks} / ${d.totalTasks}")
                Text("${d.unlockedAchievements} / ${d.totalAchievements}")
                // The journey's entries (the compiled journey's NavigationPairAction 17-19 and
                // MyJourneyNavigation): the quests, the reward store, the achievements, and the map,
                // opened the first time with its onboarding on top.
                val navController = LocalTabNavController.current
                // These destinations are pushed onto the tab's graph, so Back from them returns
                // here.
                Row(Modifier.fillMaxWidth()) {
                    TextButton(onClick = { navController.navigate(FilesDestinations.StorageBetaQuests.INSTANCE) }) { Text(stringResource(R.string.quests)) }
                    TextButton(onClick = { navController.navigate(FilesDestinations.StorageBetaStore.INSTANCE) }) { Text(stringResource(R.string.reward_store)) }
                    TextButton(onClick = { navController.navigate(FilesDestinations.StorageBetaAwards.INSTANCE) }) { Text(stringResource(R.string.achievements)) }
                }
                // Built fresh on each click from the loaded state, onEvent and the tab's navigate;
                // which route the map opens, and whether the onboarding comes first, is settled
                // inside MyJourneyNavigation.
                TextButton(onClick = { MyJourneyNavigation(s, model::onEvent, { route: Any -> navController.navigate(route) }, 0).invoke() }) {
                    Text(stringResource(R.string.view_map))
                }
                // Each popup stays listed until a later state no longer holds it; OK only sends
                // the achievement's id to the model.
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
