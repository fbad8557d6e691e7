/*
 * Shows the beta achievements. AwardsScreen collects the view model's state and always draws
 * AwardsTopBar. Below it, a LoadedState shows AwardsContent and any other state shows a spinner.
 * The counts passed to AwardsContent are worked out here from the achievement list.
 */
package pro.obnedor.feature.files.ui.storage_beta.awards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The beta achievements (FilesDestinations.StorageBetaAwards; the first commit's screen body is
 * absent): the first commit's top bar (AwardsTopBar) over its AwardsContent,
 * the collected count and each achievement.
 */
@Composable
fun AwardsScreen(model: StorageBetaAwardsViewModel = hiltViewModel()) {
    val state by model.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxWidth().padding(16.dp)) { AwardsTopBar() }
        // The unlocked count and the total are computed here from the same list; five achievements
        // with two unlocked pass 2 and 5, and an empty list passes 0 and 0.
        when (val s = state) {
            is LoadedState -> AwardsContent(s.data.achievements.count { it.unlocked }, s.data.achievements.size, s)
            else -> CircularProgressIndicator()
        }
    }
}
