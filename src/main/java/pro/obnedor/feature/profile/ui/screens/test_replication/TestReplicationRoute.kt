/*
 * Shows the replication test page: a back arrow, a progress bar, an optional success line and an
 * upload button that opens the system file picker. The picked file's Uri goes to the view model as
 * a TestReplicationEvent. The view model's two state flows then drive the bar and the message.
 * This composable only reads state and sends events, and it recomposes whenever either flow emits.
 */
package pro.obnedor.feature.profile.ui.screens.test_replication

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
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
 * The test replication page (ProfileDestinations.TestReplication): a picked file is uploaded as a
 * "Test replication" record, with its progress.
 */
@Composable
fun TestReplicationRoute(viewModel: TestReplicationViewModel = hiltViewModel()) {
    val navigator = LocalNavigator.current
    val ui by viewModel.uiState.collectAsState()
    val upload by viewModel.uploadState.collectAsState()
    // A cancelled pick returns a null Uri and sends nothing, so the current progress and message
    // stay as they are.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.onEvent(TestReplicationEvent(uri))
    }
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navigator.popBackStack() }) { Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = null) }
            Text(stringResource(R.string.replications), style = MaterialTheme.typography.titleLarge)
        }
        // Only a FileUploadProgress state carries a percent, and any other upload state shows an
        // empty bar. The percent runs from 0 to 100, so 42.0 becomes 0.42f for the indicator.
        val percent = (upload as? FileUploadProgress)?.percent ?: 0.0
        LinearProgressIndicator(progress = { (percent / 100).toFloat() }, modifier = Modifier.fillMaxWidth())
        // The check compares against the singleton, so the line shows exactly while uiState holds
        // TestReplicationDone.
        if (ui == TestReplicationDone) Text(stringResource(R.string.file_uploaded_successfully))
        PrimaryButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.share_task_tap_to_upload)) { picker.launch("*/*") }
    }
}
