package pro.obnedor.feature.files.ui.storage_beta.awards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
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

/** The beta achievements (FilesDestinations.StorageBetaAwards): each with its text, unlocked or not. */
@Composable
fun AwardsScreen(model: StorageBetaAwardsViewModel = hiltViewModel()) {
    val state by model.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TopBarTitle(stringResource(R.string.achievements))
        when (val s = state) {
            is LoadedState -> LazyColumn(Modifier.fillMaxSize()) {
                items(s.data.achievements, key = { it.id }) {
                    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        DescriptionText(it.title)
                        Text(if (it.unlocked) it.unlockedDescription ?: it.description else it.description)
                    }
                }
            }
            else -> CircularProgressIndicator()
        }
    }
}
