/*
 * Shows the upload settings page: a back arrow, the drafted parity count, a slider and a save
 * button. Slider moves go to the model as SliderChanged events and come back as state. Only the
 * button calls save.
 */
package pro.obnedor.feature.profile.ui.screens.erasure_profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.PrimaryButton
import pro.obnedor.feature.profile.ui.screens.profile.LocalNavigator
import pro.obnedor.storage.R

/**
 * The upload settings page (the erasure profile; its compiled invokers stay pending): the slider
 * picks the parity shards of the next uploads, saved with the button.
 */
@Composable
fun ErasureProfileRoute(viewModel: ErasureProfileViewModel = hiltViewModel()) {
    // The profile graph's navigator; the arrow pops one entry.
    val navigator = LocalNavigator.current
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navigator.popBackStack() }) { Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = null) }
            Text(stringResource(R.string.upload_settings), style = MaterialTheme.typography.titleLarge)
        }
        // Until the state is LoadedState, only the header is drawn.
        val loaded = state as? LoadedState ?: return@Column
        // The drafted count over the 20 data parts, so a draft of 10 shows "10 / 20".
        Text("${loaded.draftParityShards} / 20")
        // The slider uses Material's default range of 0 to 1 and shows sliderPosition from state,
        // so after each change the thumb sits wherever the model puts it.
        Slider(value = loaded.sliderPosition, onValueChange = { viewModel.onEvent(SliderChanged(it)) })
        // save() is called directly rather than through onEvent.
        PrimaryButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.ok)) { viewModel.save() }
    }
}
