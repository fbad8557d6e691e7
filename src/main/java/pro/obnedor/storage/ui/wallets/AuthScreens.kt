/*
 * Holds the sign-in screens: the accounts list, the password and private-key log-ins, the new
 * password, create and import. All of them are drawn inside AuthPage's column. Screens get their
 * models through hiltViewModel and move between routes with the NavHostController they are given.
 * Switching accounts while signed in takes two steps that share the top-level pendingLogIn. First,
 * AccountSwitch stores the chosen log-in and triggers the profile logout. Then WalletsScreen,
 * shown again as the sign-in root, navigates to that log-in and clears it.
 */
package pro.obnedor.storage.ui.wallets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import pro.obnedor.core.navigation.AppDestinations
import pro.zenronex.feature.auth.ui.AuthNavSerializers
import app.support2.parseHexId
import app.state.registerGraph
import components.PrimaryButton
import app.testnet.AccountSwitchDialog
import pro.obnedor.feature.profile.ui.screens.profile.ProfileEvent
import pro.obnedor.feature.profile.ui.screens.profile.ProfileViewModel
import pro.obnedor.storage.R
import pro.zenronex.feature.auth.ui.AuthDestinations
import pro.zenronex.feature.auth.ui.accounts.AccountsViewModel
import pro.zenronex.feature.auth.ui.changepassword.ChangePassword
import pro.zenronex.feature.auth.ui.changepassword.ChangeRepeatPassword
import pro.zenronex.feature.auth.ui.changepassword.CreatePasswordViewModel
import pro.zenronex.feature.auth.ui.changepassword.SubmitPassword
import pro.zenronex.feature.auth.ui.changepassword.CopyAccountId
import pro.zenronex.feature.auth.ui.password.AccountPasswordViewModel
import pro.zenronex.feature.auth.ui.password.OnChangePasswordEvent
import pro.zenronex.feature.auth.ui.password.OnUnlockEvent
import pro.zenronex.feature.auth.ui.privatekey.ChangePrivateKey
import pro.zenronex.feature.auth.ui.privatekey.LogInPrivateKeyViewModel
import pro.zenronex.feature.auth.ui.privatekey.SubmitPrivateKey
import pro.zenronex.feature.auth.ui.create_account.CreateAccountScreen as CreateAccountContent
import pro.zenronex.feature.auth.ui.import_account.ImportAccountScreen as ImportAccountContent

/**
 * Provides the frame for every screen here: system bar insets, 16 dp padding, and a title row with
 * a back arrow only when onBack is given. The content follows, spaced 12 dp apart.
 */
@Composable
private fun AuthPage(title: String, onBack: (() -> Unit)?, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // Modifier order matters: systemBarsPadding comes before padding, so the 16 dp sits inside the
    // bar insets rather than under them.
    Column(
        modifier = modifier.fillMaxSize().systemBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null onBack hides the arrow, as on the accounts list, which is a root page.
            if (onBack != null) {
                IconButton(onClick = onBack) { Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = null) }
            }
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
        // The content runs in the ColumnScope, which lets screens use align on a child, as the
        // loading spinners do.
        content()
    }
}

/** The log-in to open once the sign-in root shows (an account switch from the profile's accounts list). */
var pendingLogIn: AuthDestinations.LogInByPassword? = null

/**
 * The accounts whose wallet files are on the device; one opens its password log-in. As the sign-in
 * root's start, it opens a pending log-in once.
 */
@Composable
fun WalletsScreen(navController: NavHostController) {
    AccountsContent(hiltViewModel(), navController)
    // Keyed on navController, the effect runs once per controller. pendingLogIn is cleared before
    // navigating, so the stored log-in opens only once, even if the root is composed again.
    LaunchedEffect(navController) { pendingLogIn?.let { pendingLogIn = null; navController.navigate(it) } }
}

/** The accounts list on the sign-in graph's nav controller (AuthNavSerializers.navControllerLocal). */
@Composable
fun AccountsContent(viewModel: AccountsViewModel, navController: NavHostController) {
    val state by viewModel.uiState.collectAsState()
    // rememberSaveable keeps the chosen file name across configuration changes, so an open dialog
    // survives rotation. Null means no dialog.
    val switchTo = rememberSaveable { mutableStateOf<String?>(null) }
    // Shown again (back from a create or import), the list reloads its wallet files.
    LaunchedEffect(viewModel) { viewModel.refreshSignal.value = Any() }
    // The dialog shows while a file name is set. Dismissing it resets the name to null.
    switchTo.value?.let { AccountSwitch(it) { switchTo.value = null } }
    // The title has no back arrow because this list is a root.
    AuthPage(stringResource(R.string.accounts), null) {
        LazyColumn(Modifier.fillMaxWidth()) {
            items(state.accounts) { account ->
                val name = viewModel.walletService.getAccountName(account.fileName.parseHexId())
                // A null or empty stored name falls back to the id parsed from the wallet file
                // name, which the row also uses for lookup.
                Text(
                    text = name?.takeIf { it.isNotEmpty() } ?: account.fileName.parseHexId(),
                    modifier = Modifier.fillMaxWidth()
                        .clickable {
                            // Signed in (the profile's accounts list): the change-account dialog first.
                            if (viewModel.isConfirmationRequired()) switchTo.value = account.fileName
                            else navController.navigate(AuthDestinations.LogInByPassword(account.fileName))
                        }
                        .padding(vertical = 12.dp),
                )
            }
        }
        // Create and import push their own routes. Their wrappers below pop the back stack to
        // return here.
        PrimaryButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.create_account)) {
            navController.navigate(AuthDestinations.CreateAccount)
        }
        OutlinedButton(onClick = { navController.navigate(AuthDestinations.ImportAccount) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.import_account))
        }
    }
}

/**
 * The change-account dialog for the account of fileName; its confirm leaves the signed-in account
 * by the profile's logout (LogoutJob, then the credentials dropped: the sign-in root shows), and
 * the sign-in root then opens the chosen account's password log-in.
 */
@Composable
private fun AccountSwitch(fileName: String, onDismiss: () -> Unit) {
    // The profile model carries out the logout that ends the current session before the chosen
    // account's log-in can open.
    val profile = hiltViewModel<ProfileViewModel>()
    AccountSwitchDialog(true, onDismiss) {
        // The log-in is stored before the Logout event, so it is already in place when the sign-in
        // root composes, whatever the timing of the logout.
        pendingLogIn = AuthDestinations.LogInByPassword(fileName)
        profile.onEvent(ProfileEvent.Logout)
    }
}

/** The PIN check of the sign-in graph (WalletsNavGraph registers it beside the nested graph). */
@Composable
fun ConfirmPinCodeScreen(navController: NavHostController) =
    pro.obnedor.feature.pincode.ui.ConfirmPinCodeScreen(navController, null)

/**
 * Create account with no modifier. Both its back arrow and its signed-in completion run this pop,
 * returning to the accounts list.
 */
@Composable
fun CreateAccountScreen(navController: NavHostController) =
    CreateAccountContent(null) { navController.popBackStack() }

/**
 * Import account with no modifier. The given action pops this route off the back stack.
 */
@Composable
fun ImportAccountScreen(navController: NavHostController) =
    ImportAccountContent(null) { navController.popBackStack() }

/**
 * Log in by password: the wallet file of args is opened with the typed password. A PIN check asked
 * for by the model goes to onConfirmPinCode; "forgot" opens the log-in by private key.
 */
@Composable
fun LogInByPasswordScreen(
    args: AuthDestinations.LogInByPassword,
    navController: NavHostController,
    onConfirmPinCode: (String) -> Unit,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = { navController.popBackStack() },
) {
    val viewModel = hiltViewModel<AccountPasswordViewModel>()
    val state by viewModel.uiState.collectAsState()
    // Each value emitted on passwordCheckEvents goes to onConfirmPinCode. Keyed on the model, the
    // collector lives as long as this screen.
    LaunchedEffect(viewModel) { viewModel.passwordCheckEvents.collect { onConfirmPinCode(it) } }
    // The title is the account name when it is set and non-empty, otherwise the public key.
    AuthPage(state.accountName?.takeIf { it.isNotEmpty() } ?: state.publicKey, onBack, modifier) {
        OutlinedTextField(
            value = state.password, onValueChange = { viewModel.onEvent(OnChangePasswordEvent(it)) },
            label = { Text(stringResource(R.string.password)) }, isError = state.passwordIsIncorrect,
            visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth(),
        )
        // While loading, the spinner replaces the log-in button, so a second unlock can't be
        // tapped.
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        } else {
            PrimaryButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.log_in)) { viewModel.onEvent(OnUnlockEvent.INSTANCE) }
        }
        // The private-key log-in opens for the same wallet file the password failed on.
        TextButton(onClick = { navController.navigate(AuthDestinations.LogInByPrivateKey(args.fileName)) }) {
            Text(stringResource(R.string.private_key))
        }
    }
}

/**
 * Log in by password as the graph's page content calls it (WalletScreensKt.FullSizeScreen): the
 * route comes from the back-stack entry, the nav controller from AuthNavSerializers.navControllerLocal,
 * and a PIN check opens ConfirmPinCode there.
 */
@Composable
fun LogInByPasswordPage(modifier: Modifier, onBack: () -> Unit) {
    // Both casts throw ClassCastException when the locals hold other types. Inside a nav
    // destination, the store owner is its back-stack entry.
    val navController = AuthNavSerializers.navControllerLocal.current as NavHostController
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    // toRoute decodes the LogInByPassword arguments from that entry. A PIN check navigates to the
    // app-level ConfirmPinCode with the value the model emitted.
    LogInByPasswordScreen(entry.toRoute(), navController, { navController.navigate(AppDestinations.ConfirmPinCode(it)) }, modifier, onBack)
}

/**
 * Log in by private key: a key of this account leads to setting a new password (the model navigates
 * in the graph registered as "auth", this one).
 */
@Composable
fun LogInByPrivateKeyScreen(args: AuthDestinations.LogInByPrivateKey, navController: NavHostController) {
    // Runs on every composition, before the model is obtained, so the "auth" entry always points
    // at this controller.
    registerGraph("auth", navController)
    LogInByPrivateKeyContent(hiltViewModel(), navController)
}

/** The private-key form on the sign-in graph's nav controller (the model reads the route itself). */
@Composable
fun LogInByPrivateKeyContent(viewModel: LogInPrivateKeyViewModel, navController: NavHostController) {
    val state by viewModel.state.collectAsState()
    // The title is the account address; the arrow pops back.
    AuthPage(state.address, { navController.popBackStack() }) {
        // supportingText stays null without an error, so no empty helper line takes up space.
        OutlinedTextField(
            value = state.privateKey, onValueChange = { viewModel.onEvent(ChangePrivateKey(it)) },
            label = { Text(stringResource(R.string.private_key)) }, isError = state.privateKeyError != null,
            supportingText = state.privateKeyError?.let { error -> { Text(error) } }, modifier = Modifier.fillMaxWidth(),
        )
        // The model handles the key check and any navigation that follows.
        PrimaryButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.next)) { viewModel.onEvent(SubmitPrivateKey) }
    }
}

/** The new password of the account of args (created, imported or recovered by key). */
@Composable
fun EnterPasswordScreen(args: AuthDestinations.EnterPassword, navController: NavHostController) =
    CreatePasswordContent(hiltViewModel(), navController)

/** The new-password form on the sign-in graph's nav controller. */
@Composable
fun CreatePasswordContent(viewModel: CreatePasswordViewModel, navController: NavHostController) {
    val state by viewModel.state.collectAsState()
    AuthPage(state.accountAddress, { navController.popBackStack() }) {
        // The account shown in the title is copied by this button.
        IconButton(onClick = { viewModel.onEvent(CopyAccountId) }) { Icon(painterResource(R.drawable.ic_24_copy), contentDescription = null) }
        // Typing in either field clears that field's error in the model, so a shown message
        // vanishes at the next edit.
        OutlinedTextField(
            value = state.password.value, onValueChange = { viewModel.onEvent(ChangePassword(it)) },
            label = { Text(stringResource(R.string.password)) }, isError = state.password.error != null,
            supportingText = state.password.error?.let { error -> { Text(error) } },
            visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth(),
        )
        // The repeat field's error is the mismatch message set on submit.
        OutlinedTextField(
            value = state.repeatPassword.value, onValueChange = { viewModel.onEvent(ChangeRepeatPassword(it)) },
            label = { Text(stringResource(R.string.password)) }, isError = state.repeatPassword.error != null,
            supportingText = state.repeatPassword.error?.let { error -> { Text(error) } },
            visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth(),
        )
        // The spinner replaces the next button while loading, so the submit can't be sent twice.
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        } else {
            PrimaryButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.next)) { viewModel.onEvent(SubmitPassword) }
        }
    }
}
