/*
 * Renders a two-card form for buying storage with a token. OverviewScreen gets the view model from
 * Hilt, reads its current state and passes it to BuyFromCryptoContent, which holds no state of its
 * own, together with a callback to updateGiveValue. The first card is editable and sends every
 * edit back to the view model. The second card is read-only and shows estimateReceiveValue() for
 * the same state, so each new emission redraws both amounts together.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.BodyText
import inputs.SmallText
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoData
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoNewViewModel
import pro.obnedor.storage.R
import systembars.ApplySystemBarsStyle
import theme.LocalAppColors
import toolbar.AppTopBar

/**
 * The buy-TBY-with-crypto page (NavDestinationContent 0): the amount of the chosen token to pay
 * and the TB it buys. The first commit's compiled body (an R8 outline called from a restart lambda)
 * is absent; this is its readable Kotlin on BuyFromCryptoNewViewModel's members (stateHolder,
 * updateGiveValue). The view model has no send step (the swap is not in the first commit), so the
 * page only prices the purchase.
 */
@Composable
fun OverviewScreen(modifier: Modifier? = null, onBack: () -> Unit) {
    // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions and configuration changes reuse it instead of creating a new one.
    val model = hiltViewModel<BuyFromCryptoNewViewModel>()
    // collectAsState recomposes this function on each emission, and reading value once here means
    // both cards are built from the same snapshot of the state.
    val state = model.stateHolder.collectAsState().value
    // remember(model) keeps one lambda instance while the model stays the same, so the child gets
    // an equal parameter on recomposition and can skip. A null modifier falls back to the empty
    // Modifier.
    BuyFromCryptoContent(modifier ?: Modifier, state, remember(model) { { value: TextFieldValue -> model.updateGiveValue(value) } }, onBack)
}

@Composable
internal fun BuyFromCryptoContent(modifier: Modifier, state: BuyFromCryptoData, onGiveChange: (TextFieldValue) -> Unit, onBack: () -> Unit) {
    ApplySystemBarsStyle()
    // The background comes before fillMaxSize and systemBarsPadding, so the colour fills the whole
    // screen behind the system bars while the children are inset clear of them.
    Column(modifier = modifier.background(LocalAppColors.current.background).fillMaxSize().systemBarsPadding()) {
        AppTopBar(
            title = stringResource(R.string.get_storage),
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.arrow_back))
                }
            }
        )
        Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Reading the token once means the give card's label, unit and balance all come from
            // the same token. That card is disabled while isTransactionSending is true, and its
            // caption stays null, so nothing is drawn, until token.balance is loaded.
            val token = state.swapToken
            // What is paid: the chosen token, with its balance once loaded
            AmountCard(
                label = token.name,
                value = state.giveValue,
                onValueChange = onGiveChange,
                enabled = !state.isTransactionSending,
                trailing = token.token,
                caption = token.balance?.let { "${stringResource(R.string.current_balance)}: $it" },
                tag = "buy_from_crypto_give",
            )
            // What it buys, in TB
            AmountCard(
                label = stringResource(R.string.storage),
                value = state.estimateReceiveValue(),
                onValueChange = {},
                enabled = false,
                trailing = "TB",
                caption = null,
                tag = "buy_from_crypto_receive",
            )
        }
    }
}

/** One side of the purchase: label, amount field with its unit, and a caption under it. */
@Composable
internal fun AmountCard(
    label: String,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    enabled: Boolean,
    trailing: String,
    caption: String?,
    tag: String,
) {
    // The order of the modifiers matters: the rounded surface is painted across the full width
    // first, and the padding after it places the content 16dp inside that painted area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.surface, RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        BodyText(text = label)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the field all the width the unit text leaves over. The tag lets UI
            // tests find each card's field. The decimal keyboard type only chooses the soft
            // keyboard and does not filter typed characters.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.weight(1f).testTag(tag),
                enabled = enabled,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
            Text(text = trailing, modifier = Modifier.padding(start = 8.dp), color = LocalAppColors.current.textPrimary)
        }
        // No caption row is added when caption is null, which makes the receive card one line
        // shorter.
        caption?.let { SmallText(text = it) }
    }
}
