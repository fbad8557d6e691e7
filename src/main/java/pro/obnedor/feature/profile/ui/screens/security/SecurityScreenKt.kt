/*
 * Renders the security settings screen, which shows the account password and private key (masked
 * or revealed), copy actions, a link to change the password and a warning block. SecurityScreen
 * gets SecurityViewModel from Hilt, collects its state flow and passes that state, with callbacks,
 * into SecurityContent, which holds no state of its own. User actions go back to the view model as
 * SecurityEvent values through onEvent. Forward navigation and back navigation come from the
 * navigator provided by the primaryFactory composition local.
 */
package pro.obnedor.feature.profile.ui.screens.security

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import pro.obnedor.storage.R
import appbar.BackButton
import components.BodyText
import theme.LocalAppColors
import pro.obnedor.feature.profile.ui.screens.profile.LocalAppNavigator as primaryFactory

@Composable
fun SecurityScreen(
    modifier: Modifier = Modifier,
    model: SecurityViewModel = hiltViewModel()
) {
    // The by delegate reads the flow's current value, so this screen recomposes each time the view
    // model emits a new SecurityState.
    val state by model.state.collectAsState()
    // Reading this composition local needs an ancestor composable to have provided a navigator.
    val appNavigator = primaryFactory.current
    // Method references bind to this navigator instance, so SecurityContent never touches the view
    // model or navigator and can run with plain lambdas.
    SecurityContent(
        modifier = modifier,
        state = state,
        onEvent = model::onEvent,
        appNavigator = appNavigator::navigate,
        onBack = appNavigator::popBackStack,
    )
}

@Composable
fun SecurityContent(
    modifier: Modifier = Modifier,
    state: SecurityState,
    onEvent: (SecurityEvent) -> Unit,
    appNavigator: (Any, (Any) -> Unit) -> Unit,
    onBack: () -> Unit,
) {
    Column(
        modifier.fillMaxSize().background(LocalAppColors.current.background),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StatusBarSpacer()
        TopBar(
            variant = 1,
            navigationIcon = { BackButton(onClick = onBack) },
            title = { StyledText(text = stringResource(R.string.security)) },
        )
        Spacer(Modifier.height(12.dp))
        // Show and hide both send the same ChangeVisibility event, so the view model alone flips
        // state.visible; this control only reflects it.
        ShowOrHide(
            modifier = Modifier.padding(horizontal = 16.dp),
            showHide = state.visible,
            show = stringResource(R.string.show),
            onShow = { onEvent(ChangeVisibility) },
            hide = stringResource(R.string.hide),
            onHide = { onEvent(ChangeVisibility) },
        )
        Spacer(Modifier.height(16.dp))
        Row(
            Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The field takes all width left after the 16dp spacer and the 56dp chip. When masked,
            // an 8-character password becomes "********" and an empty one becomes an empty field.
            Box(Modifier.weight(1f)) {
                // Hidden secrets are shown as one asterisk per character
                PasswordVisibilityField(
                    password = if (state.visible) state.password else "*".repeat(state.password.length),
                    label = stringResource(R.string.current_password),
                    onClick = { onEvent(CopyPassword) },
                    mode = 0,
                    logo = R.drawable.ic_24_copy,
                )
            }
            Spacer(Modifier.width(16.dp))
            // Navigates to ChangePasswordRoute with an empty result callback, so this screen does
            // nothing when that route returns.
            FilterChipRow(
                modifier = Modifier.size(56.dp),
                onClick = { appNavigator(ChangePasswordRoute) {} },
                content = { EditIcon() },
            )
        }
        Spacer(Modifier.height(16.dp))
        Box(Modifier.padding(horizontal = 16.dp)) {
            // Masking happens only here in the UI, the same way as for the password, so a
            // 64-character key shows 64 asterisks. The click only sends CopyPrivateKey.
            PasswordVisibilityField(
                password = if (state.visible) state.privateKey else "*".repeat(state.privateKey.length),
                label = stringResource(R.string.private_key),
                onClick = { onEvent(CopyPrivateKey) },
                mode = 4,
                logo = R.drawable.ic_24_copy,
            )
        }
        Spacer(Modifier.height(16.dp))
        // Modifier order matters: the first padding keeps the frame 16dp from the screen edges,
        // and the padding after border keeps the text 14dp and 12dp inside the frame.
        Column(
            Modifier
                .padding(horizontal = 16.dp)
                .border(1.dp, StrokeColor, RoundedCornerShape(10.dp))
                .padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            StyledText(
                text = stringResource(R.string.warning),
            )
            Spacer(Modifier.height(4.dp))
            BodyText(
                text = stringResource(R.string.warning_text),
            )
        }
    }
}
