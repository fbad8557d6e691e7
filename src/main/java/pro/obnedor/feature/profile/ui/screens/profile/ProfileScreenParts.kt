/*
 * Collects the profile tab's composition locals, its destination constants and the pieces of its
 * page. These are a lifecycle hook that reports each return to the foreground, the scrolling page
 * itself, and the dialogs and bottom sheets it opens. The page reads the account and a
 * StorageState and sends its entries through FilesNavigationLambda with one of two navigate
 * callbacks. Dialogs and sheets hold no visibility of their own: the caller's flag or MutableState
 * decides whether they are composed, and their buttons only report back or clear that state.
 */
package pro.obnedor.feature.profile.ui.screens.profile

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import pro.obnedor.feature.profile.ui.screens.gas_transfer.GasTransferDialog
import pro.obnedor.feature.profile.ui.screens.gas_transfer.GasTransferViewModel
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import links.openDiscord
import androidx.navigation.NavOptionsBuilder
import pro.obnedor.core.navigation.AppDestinations
import pro.obnedor.feature.files.ui.files.FilesNavigationLambda
import pro.obnedor.feature.profile.ui.ProfileDestinations
import pro.obnedor.storage.R

/** The app graph's nav controller, provided by the host of the profile tab. */
val LocalAppNavigator = staticCompositionLocalOf<NavHostController> { error("LocalAppNavigator is not provided") }

/** The profile graph's nav controller, provided by ProfileRoute (its contentCache). */
@Suppress("UNCHECKED_CAST")
val LocalNavigator: ProvidableCompositionLocal<NavHostController>
    get() = pro.obnedor.feature.profile.ui.ProfileRoute.contentCache as ProvidableCompositionLocal<NavHostController>

/**
 * Where the profile screen's menu, settings and link actions lead in this version's graphs. The page
 * shows the menu's entries and settings itself (FilesNavigationLambda's cases 3-10), so onMenu and
 * onSettings have no control of their own.
 */
val DrawerMenu: Any = AppDestinations.HelpAndFeedback
/**
 * Settings comes from ProfileDestinations, while the other routes here come from AppDestinations.
 */
val SettingsRoute: Any = ProfileDestinations.Settings
/**
 * Terms, documents and privacy all resolve to the same WebBanner destination object, so comparing
 * these constants cannot tell the three pages apart.
 */
val TermsRoute: Any = AppDestinations.WebBanner
val DocumentsRoute: Any = AppDestinations.WebBanner
val PrivacyRoute: Any = AppDestinations.WebBanner

/** Calls onEvent each time the screen comes to the foreground (the key only restarts it). */
@Composable
fun LifecycleEffect(key: Any?, target: Any?, onEvent: (Any?) -> Unit) {
    val owner = LocalLifecycleOwner.current
    // rememberUpdatedState lets the registered observer call the latest onEvent without being
    // removed and re-added when the caller passes a new lambda.
    val callback = rememberUpdatedState(onEvent)
    // A change of owner, key or target disposes the old observer and adds a new one; target is
    // used for nothing else.
    DisposableEffect(owner, key, target) {
        // Only ON_START is forwarded, with the event itself as the argument. A newly added
        // observer is brought up to the owner's current state, so if the screen is already
        // started, onEvent fires once right away and again after each later start.
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_START) callback.value(event) }
        owner.lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps a screen that has left from holding it and its
        // callback.
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/**
 * A centred spinner that fills its parent; it draws no background of its own.
 */
@Composable
fun LoadingOverlay() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** The profile page: account, storage balance and used space, and the entries of the tab. */
@Composable
fun ProfileScreenContent(
    onMenu: () -> Unit,
    onSettings: () -> Unit,
    onLogout: () -> Unit,
    accountAddress: String,
    accountName: String,
    statisticsState: StorageState,
    onBalanceClick: (Double) -> Unit,
    onInfoClick: () -> Unit,
    onEvent: (ProfileEvent) -> Unit,
    onBack: () -> Unit,
    onNavigate: (Any, NavOptionsBuilder.() -> Unit) -> Unit = { _, _ -> },
    onProfileNavigate: (Any, NavOptionsBuilder.() -> Unit) -> Unit = { _, _ -> },
) {
    // Needed by the file-size formatter below.
    val context = LocalContext.current
    // verticalScroll comes before padding, so the 16 dp inset scrolls with the content while the
    // system-bar insets stay fixed outside it.
    Column(Modifier.fillMaxSize().systemBarsPadding().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.profile), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            IconButton(onClick = onInfoClick) { Icon(painterResource(R.drawable.ic_info), contentDescription = null) }
            // The settings icon routes case 9 through onProfileNavigate, while the buy button and
            // the entries below use onNavigate. Both callbacks default to doing nothing.
            IconButton(onClick = { FilesNavigationLambda(9, onProfileNavigate).invoke() }) { Icon(painterResource(R.drawable.ic_24_settings), stringResource(R.string.open_settings)) }
        }
        // An empty name falls back to the address as the title. The address is repeated underneath
        // only when a name is shown, so it never appears twice.
        Text(accountName.ifEmpty { accountAddress }, style = MaterialTheme.typography.titleMedium)
        if (accountName.isNotEmpty()) Text(accountAddress, style = MaterialTheme.typography.bodySmall)
        Text(stringResource(R.string.storage_balance), style = MaterialTheme.typography.labelMedium)
        // Only the two active states carry a balance; every other StorageState gives null.
        val balance = when (statisticsState) {
            is ActiveWithData -> statisticsState.balance
            is ActiveWithoutData -> statisticsState.balance
            else -> null
        }
        // Three decimals in the default locale, e.g. 1.23456 shows as 1.235 TBY, with a comma in
        // some locales. A null balance shows a dash and disables the click, so the 0.0 fallback
        // never reaches onBalanceClick.
        Text(
            text = balance?.let { "%.3f TBY".format(it) } ?: "—",
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.clickable(enabled = balance != null) { onBalanceClick(balance ?: 0.0) },
        )
        // The buy button is case 3 of the same navigation lambda.
        TextButton(onClick = { FilesNavigationLambda(3, onNavigate).invoke() }) { Text(stringResource(R.string.buy)) }
        // Used bytes are known for ActiveWithData and Expired; every other state shows 0.
        val used = when (statisticsState) {
            is ActiveWithData -> statisticsState.usedSpaceBytes
            is Expired -> statisticsState.usedSpaceBytes
            else -> 0L
        }
        // Formatter picks the unit and the rounding, e.g. 1,500,000 bytes reads as about 1.5 MB.
        Text(stringResource(R.string.storage) + ": " + Formatter.formatShortFileSize(context, used))
        // The page's entries: the first commit's profile entry lambda (FilesNavigationLambda), each with its case.
        for ((case, label) in listOf(4 to R.string.trash, 5 to R.string.account_name, 10 to R.string.password, 7 to R.string.auto_backup, 6 to R.string.storage_plan, 8 to R.string.help_feedback)) {
            // The list's order sets the button order, not the case numbers (10 sits between 5 and
            // 7), and each button captures its own case.
            TextButton(onClick = { FilesNavigationLambda(case, onNavigate).invoke() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(label)) }
        }
        // A Spacer has no size of its own, so 8 dp padding on every side makes a 16 dp gap, on top
        // of the column's 12 dp spacing on either side.
        Spacer(Modifier.padding(8.dp))
        // Logout goes straight to onLogout; any confirmation is left to the caller.
        TextButton(onClick = onLogout, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.log_out)) }
        // The storage tabs' bar (80 dp) is drawn over the tab's content: the page scrolls on above it.
        Spacer(Modifier.height(80.dp))
    }
}

/**
 * Wraps content in a large-shaped surface with 16 dp padding inside a platform dialog.
 */
@Composable
fun ProfileDialog(visible: Boolean, onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    // Nothing is composed while visible is false, so the content's remembered state is dropped
    // each time it hides. onDismissRequest must clear the caller's flag, since Dialog does not
    // hide itself.
    if (visible) {
        androidx.compose.ui.window.Dialog(onDismissRequest = onDismissRequest) {
            androidx.compose.material3.Surface(shape = MaterialTheme.shapes.large) { Box(Modifier.padding(16.dp)) { content() } }
        }
    }
}

/**
 * The buttons only report the choice; closing the dialog and starting the logout are left to the
 * callbacks.
 */
@Composable
fun LogoutDialogContent(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.log_out_from_storage), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.change_account_dialog_text))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
            TextButton(onClick = onConfirm) { Text(stringResource(R.string.log_out)) }
        }
    }
}

/**
 * An explanation text with one OK button aligned to the end; OK only calls onDismiss.
 */
@Composable
fun InfoDialogContent(onDismiss: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.how_gas_works_card3_description))
        TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) { Text(stringResource(R.string.ok)) }
    }
}

/** The support channel (the project's Discord). */
fun Context.openSupport() = openDiscord(this)

/**
 * The sheet shows while state.value is true. Dismissing it or pressing either button writes false,
 * which removes it from composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupportSheet(state: MutableState<Boolean>, from: Long, to: Long, onOpenSupport: () -> Unit, onOpenTerms: () -> Unit) {
    if (state.value) {
        ModalBottomSheet(onDismissRequest = { state.value = false }) {
            // The flag is cleared before the callback, so the sheet is already marked closed when
            // support opens.
            TextButton(onClick = { state.value = false; onOpenSupport() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.discord)) }
            TextButton(onClick = { state.value = false; onOpenTerms() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.terms_of_perchase)) }
        }
    }
}

/**
 * Follows the same pattern as SupportSheet: the caller's MutableState opens it, and every path out
 * sets it to false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LinksSheet(state: MutableState<Boolean>, onOpenDocuments: () -> Unit, onOpenPrivacy: () -> Unit) {
    if (state.value) {
        ModalBottomSheet(onDismissRequest = { state.value = false }) {
            // Each button closes the sheet first, then opens its page.
            TextButton(onClick = { state.value = false; onOpenDocuments() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.terms_of_perchase)) }
            TextButton(onClick = { state.value = false; onOpenPrivacy() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.terms_of_perchase)) }
        }
    }
}

/** The balance clicked: the gas transfer of the whole balance (a null model comes from the graph). */
@Composable
fun BalanceDialog(balance: Double, onDismiss: () -> Unit, viewModel: GasTransferViewModel?) =
    GasTransferDialog(balance, onDismiss, viewModel)
