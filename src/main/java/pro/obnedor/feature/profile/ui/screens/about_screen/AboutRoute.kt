package pro.obnedor.feature.profile.ui.screens.about_screen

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
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import pro.obnedor.feature.profile.ui.screens.profile.LocalNavigator
import pro.obnedor.storage.R

/**
 * The about page of the profile graph (the first commit's AboutScreenKt.java is its compiled form):
 * the app version and the project's links, each opened by the first commit's OpenLinkAction.
 */
@Composable
fun AboutRoute(viewModel: AboutViewModel = hiltViewModel()) {
    val navigator = LocalNavigator.current
    val links = remember(viewModel) { (0..3).map { OpenLinkAction(viewModel, it) } }
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navigator.popBackStack() }) { Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = null) }
            Text(viewModel.getAppVersion(), style = MaterialTheme.typography.titleLarge)
        }
        TextButton(onClick = { links[0]() }, modifier = Modifier.fillMaxWidth()) { Text("mobile.northwind.example") }
        TextButton(onClick = { links[1]() }, modifier = Modifier.fillMaxWidth()) { Text("Twitter") }
        TextButton(onClick = { links[2]() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.discord)) }
        Text(stringResource(R.string.app_privacy), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.obnedor_storage_doesn_t_collect_any_user_data_learn_more_getting_acquainted_with_the_privacy_policy))
        TextButton(onClick = { links[3]() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.app_privacy)) }
    }
}
