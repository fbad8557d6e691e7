package pro.obnedor.feature.profile.ui.screens.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import pro.obnedor.core.navigation.AppDestinations
import pro.obnedor.feature.profile.ui.ProfileDestinations
import pro.obnedor.feature.profile.ui.screens.profile.LocalAppNavigator
import pro.obnedor.feature.profile.ui.screens.profile.LocalNavigator
import pro.obnedor.storage.R

/** The settings page of the profile graph (the first commit's SettingsScreenKt.java is its compiled form). */
@Composable
fun SettingsRoute(viewModel: SettingsViewModel = hiltViewModel()) {
    val appNavigator = LocalAppNavigator.current
    val profileNavigator = LocalNavigator.current
    val state by viewModel.state.collectAsState()
    // The PIN check for the security row succeeded: the Security page opens.
    LaunchedEffect(viewModel) { viewModel.eventFlow.collect { appNavigator.navigate(AppDestinations.Security) } }
    SettingsContent(
        state = state as SettingsScreenState,
        onEvent = viewModel::onEvent,
        onBack = { profileNavigator.popBackStack() },
        onNavigate = { appNavigator.navigate(it) },
        onProfileNavigate = { profileNavigator.navigate(it) },
    )
}

/**
 * The rows: change PIN, account name, security (after a PIN check), the auto-lock switch, upload
 * settings (erasure profile), accounts, analytics, language and about.
 */
@Composable
fun SettingsContent(
    state: SettingsScreenState,
    onEvent: (SettingsScreenEvent) -> Unit,
    onBack: () -> Unit,
    onNavigate: (Any) -> Unit,
    onProfileNavigate: (Any) -> Unit,
) {
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = null) }
            Text(stringResource(R.string.profile), style = MaterialTheme.typography.titleLarge)
        }
        SettingsRow(R.drawable.ic_24_change_pin_dark, stringResource(R.string.change_pin_code)) { onNavigate(AppDestinations.ChangePinCode) }
        SettingsRow(R.drawable.ic_24_profile_stroke_dark, stringResource(R.string.account)) { onNavigate(AppDestinations.AccountName) }
        SettingsRow(R.drawable.ic_24_lock, stringResource(R.string.security)) {
            onEvent(SettingsEvent)
            onNavigate(AppDestinations.ConfirmPinCode("security"))
        }
        SettingsRow(R.drawable.ic_24_autolock_dark, stringResource(R.string.autolock), state.autoLockOn) { onEvent(SettingsDestination) }
        SettingsRow(R.drawable.ic_24_upload_settings, stringResource(R.string.upload_settings)) { onProfileNavigate(ProfileDestinations.ErasureProfile) }
        SettingsRow(R.drawable.ic_24_adresses, stringResource(R.string.accounts)) { onProfileNavigate(ProfileDestinations.Accounts) }
        SettingsRow(R.drawable.ic_info, stringResource(R.string.analytics)) { onNavigate(AppDestinations.Analytics) }
        SettingsRow(R.drawable.ic_info, stringResource(R.string.language)) { onProfileNavigate(ProfileDestinations.Languages) }
        SettingsRow(R.drawable.ic_info, stringResource(R.string.about_project)) { onProfileNavigate(ProfileDestinations.About) }
    }
}

@Composable
private fun SettingsRow(icon: Int, title: String, value: Boolean? = null, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp).testTag(title),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.size(12.dp))
        Text(title, modifier = Modifier.weight(1f))
        if (value != null) Switch(checked = value, onCheckedChange = { onClick() })
    }
}
