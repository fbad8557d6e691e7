/*
 * Edits the account name through the model. The field shows state.nameFieldValue and reports each
 * change, and Done sends SaveNameEvent. The screen pops the app navigator when the model's saved
 * flow emits. Back pops at once without saving.
 */
package pro.obnedor.feature.profile.ui.screens.name

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import appbar.BackButton
import components.PrimaryButton
import pro.obnedor.feature.profile.ui.screens.profile.LocalAppNavigator
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The AccountName route (the first commit's compiled screen is absent): the active account's name
 * in a field; Done stores it, and the screen closes once it is saved.
 */
@Composable
internal fun AccountNameScreen(modifier: Modifier? = null, model: AccountNameViewModel? = null) {
    // A passed-in model takes precedence; otherwise Hilt supplies one.
    val viewModel = model ?: hiltViewModel<AccountNameViewModel>()
    val state by viewModel.state.collectAsState()
    val appNavigator = LocalAppNavigator.current
    // Runs while the screen is composed and restarts only for a new model. Each emission of saved
    // pops the screen once.
    LaunchedEffect(viewModel) { viewModel.saved.collect { appNavigator.popBackStack() } }
    // A null modifier falls back to Modifier. The background comes before systemBarsPadding so the
    // colour also fills behind the system bars.
    Column(
        (modifier ?: Modifier).fillMaxSize().background(LocalAppColors.current.background).systemBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BackButton(onClick = { appNavigator.popBackStack() })
            AccountNameTopBarContent()
        }
        // The field shows only what the model stores back, so an edit the model drops doesn't
        // appear.
        OutlinedTextField(
            value = state.nameFieldValue,
            onValueChange = { viewModel.onEvent(OnChangeNameEvent(it)) },
            label = { Text(stringResource(R.string.account_name)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // Done doesn't navigate; leaving after a save waits for the saved collector above.
        PrimaryButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.done)) { viewModel.onEvent(SaveNameEvent) }
    }
}
