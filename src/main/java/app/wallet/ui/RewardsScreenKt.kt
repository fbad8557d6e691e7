/*
 * Lists the wallet's token balances as tappable cards and shows the dialogs a withdrawal tap can
 * raise. RewardsScreen keeps three saveable dialog flags and a saveable minimum amount, and passes
 * them with the load and pending status into one WithdrawClickHandler per balance row. After the
 * rows it shows at most one dialog, checking the not-enough, unavailable and minimum flags in that
 * order. AssetRow draws a single balance card with token and network icons, the amount and a
 * trailing chevron.
 */
package app.wallet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import pro.obnedor.checker_node.ui.tasks.social.SocialTaskActionHandler
import pro.obnedor.storage.R
import app.wallet.WalletBalancesData as WalletBalanceData
import app.theme.PaletteColors as ColorPalette
import kotlin.Any as MainDestination
import pro.obnedor.checker_node.ui.wallet.WalletEvent as WalletIntent
import app.wallet.WalletData
import app.wallet.WithdrawStatus

@Composable
fun RewardsScreen(
    modifier: Modifier,
    data: WalletData,
    balanceLoaded: Boolean,
    navigateTo: (MainDestination) -> Unit,
    onEvent: (WalletIntent) -> Unit
) {
    // rememberSaveable keeps each flag across configuration changes, so a dialog that was open is
    // shown again afterwards.
    val showNotEnough = rememberSaveable { mutableStateOf(false) }
    val showUnavailable = rememberSaveable { mutableStateOf(false) }
    val showMinimum = rememberSaveable { mutableStateOf(false) }
    // Recomputed on every recomposition; true as soon as any record is PROCESSING, and false when
    // records is empty.
    val pending = data.records.any { it.status == WithdrawStatus.PROCESSING }
    // Holds the amount the minimum dialog shows; it starts at 0.0 and is given to each handler as
    // the state object rather than as a value.
    val minimumChecker = rememberSaveable { mutableDoubleStateOf(0.0) }

    Column(modifier = modifier) {
        TitleSection(
            stringResource(R.string.your_assets), color = ColorPalette.jade, modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp))
        // One card per balance, each preceded by an 8dp gap; an empty balances list leaves only
        // the title.
        data.balances.forEach { balance ->
            Spacer(Modifier.height(8.dp))
            // The saveable state objects keep their identity, so in practice the handler is
            // rebuilt only when balanceLoaded, pending, balance or navigateTo change. Those plain
            // values are copied into the handler, and without them as keys a remembered handler
            // would keep stale values.
            val handler = remember(
                showNotEnough, balanceLoaded, pending,
                showUnavailable, balance, minimumChecker, showMinimum, navigateTo
            ) {
                WithdrawClickHandler(
                    balanceLoaded,
                    pending,
                    balance,
                    navigateTo,
                    showNotEnough,
                    showUnavailable,
                    minimumChecker,
                    showMinimum
                )
            }
            AssetRow(balance = balance, onClick = { handler() })
        }

        when {
            // Branches are tried in order, so if several flags are true only the first dialog
            // shows; the others stay set and appear once the earlier one is dismissed.
            showNotEnough.value -> {
                // The first lambda clears the flag when the dialog is dismissed; the same flag
                // object is also passed to SocialTaskActionHandler.
                TaskLogManager.NotEnoughDialog(
                    { showNotEnough.value = false },
                    SocialTaskActionHandler(navigateTo, showNotEnough, 5),
                    onEvent
                )
            }

            showUnavailable.value -> {
                ZIndexHelper.UnavailableDialog { showUnavailable.value = false }
            }

            showMinimum.value -> {
                // The amount is read when this branch composes, so the dialog shows whatever value
                // the state holds at that point.
                val amount = minimumChecker.doubleValue
                AppUtils.ValueDialog(amount) {
                    showMinimum.value = false
                }
            }
        }
    }
}

@Composable
fun AssetRow(balance: WalletBalanceData, onClick: () -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    // The card background follows the system dark theme setting, not an app-level theme.
    val backgroundColor = if (isSystemInDarkTheme()) ColorPalette.azure else ColorPalette.snow
    // The shadow and background use the same shape, so the shadow follows the rounded corners.
    // Clipping before the click handler keeps the tap area inside the corners, and padding comes
    // last so the content sits inset within it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(3.dp, shape)
            .background(backgroundColor, shape)
            .clip(shape)
            .customClickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The placeholder and error both use the same icon, so a token image that is still loading
        // looks the same as one that failed to load.
        AsyncImage(
            model = balance.tokenImageUrl,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            placeholder = painterResource(R.drawable.ic_42_token_placeholder),
            error = painterResource(R.drawable.ic_42_token_placeholder)
        )
        Spacer(Modifier.width(8.dp))
        // weight(1f) takes all width left after the icon, spacer and chevron, which pushes the
        // chevron to the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            // Amount and symbol are joined with one space; for example an amount of 12.5 with
            // symbol ABC shows as "12.5 ABC".
            TextLabel(
                text = "${balance.amount} ${balance.tokenSymbol}")
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(
                    model = balance.networkImageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    placeholder = painterResource(R.drawable.ic_42_token_placeholder),
                    error = painterResource(R.drawable.ic_42_token_placeholder)
                )
                Spacer(Modifier.width(2.dp))
                CaptionText(
                    text = balance.network,
                    color = ColorPalette.jade
                )
            }
        }
        Icon(
            painter = painterResource(R.drawable.ic_24_end2),
            contentDescription = null,
            tint = ColorPalette.jade
        )
    }
}
