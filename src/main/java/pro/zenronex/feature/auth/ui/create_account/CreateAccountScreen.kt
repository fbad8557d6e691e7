/*
 * Draws the create-account page from CreateAccountViewModel's state. The page shows the generated
 * key and password as text, a copy action, and a checkbox that gates the next button. The next
 * button's content animates as the loading flag changes. The checkbox writes the model's
 * privateKeyState directly, while copy and submit go through onEvent. A wallet written while
 * signed in arrives on walletAdded and sends the page back through onBack.
 */
package pro.zenronex.feature.auth.ui.create_account

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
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
import app.main.asComposable
import components.TopBarBackButton
import kotlinx.coroutines.flow.update
import pro.obnedor.storage.R
import pro.zenronex.feature.auth.ui.walletAdded
import theme.Accent
import theme.TextDark

/**
 * Create account (absent in the first commit; written around its slots): the first commit's title
 * (CreateAccountSlots.topBar), the fresh private key and password, the copy button
 * (CreateAccountSlots.secondaryButton) and, once the user confirms having saved them, the next
 * button (ActionButtonContent: the label, or a spinner while the wallet is written). The actions go
 * to the model's onEvent; an account written while signed in goes back (onBack).
 */
@Composable
fun CreateAccountScreen(modifier: Modifier?, onBack: () -> Unit) {
    val viewModel = hiltViewModel<CreateAccountViewModel>()
    val state by viewModel.state.collectAsState()
    // Keyed on the model, the collector starts once. walletAdded keeps no replay, so only signals
    // emitted while this page is composed are seen.
    LaunchedEffect(viewModel) { walletAdded.collect { onBack() } }
    // A null modifier falls back to an empty Modifier before the layout modifiers are added.
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().systemBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TopBarBackButton(onBack)
            // CreateAccountSlots.topBar becomes the title column's content through asComposable.
            Column(content = CreateAccountSlots.topBar.asComposable<@Composable ColumnScope.() -> Unit>())
        }
        Text(stringResource(R.string.private_key), style = MaterialTheme.typography.labelMedium)
        Text(state.privateKey)
        Text(stringResource(R.string.password), style = MaterialTheme.typography.labelMedium)
        Text(state.password)
        OutlinedButton(
            onClick = { viewModel.onEvent(CopyCredentials) },
            modifier = Modifier.fillMaxWidth(),
            content = CreateAccountSlots.secondaryButton.asComposable<@Composable RowScope.() -> Unit>(),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The checkbox and its label both write creationAllowed. update applies each change
            // atomically to the current value.
            Checkbox(checked = state.creationAllowed, onCheckedChange = { allowed -> viewModel.privateKeyState.update { it.copy(creationAllowed = allowed) } })
            // Tapping the text flips the current value, so it behaves like tapping the checkbox.
            Text(stringResource(R.string.i_checked_my_password), Modifier.clickable { viewModel.privateKeyState.update { it.copy(creationAllowed = !it.creationAllowed) } })
        }
        Button(
            onClick = { if (!state.isLoading) viewModel.onEvent(SubmitPassword) },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.creationAllowed,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Accent, contentColor = TextDark),
        ) {
            // The content is chosen by the loading flag and animates with AnimatedContent's
            // default transition each time the flag flips.
            AnimatedContent(
                targetState = state.isLoading,
                label = "next",
                content = ActionButtonContent.asComposable<@Composable AnimatedContentScope.(Boolean) -> Unit>(),
            )
        }
    }
}
