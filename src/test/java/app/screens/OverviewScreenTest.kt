/*
 * Renders BuyFromCryptoContent with its state held in a Compose mutableStateOf. The screen's
 * change callback writes the typed amount into giveValue, and the content recomposes with the new
 * state. The test uses a DE swap token on the second network and an exchange rate of 2000 to 1000
 * with no fee. With these, typing 10 in the give field must show 5 in the receive field.
 */
package app.screens

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import app.events.ContractRegistry
import app.payin.PayInExchangeData
import java.math.BigInteger
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoData
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.SwapToken

/** The buy-from-crypto page: the amount typed in the paying token shows the TB it buys. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OverviewScreenTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun typedAmountShowsTheStorageItBuys() {
        val network = ContractRegistry.second
        // The token takes its contract address from the same ContractRegistry network that goes
        // into the state, so token and network agree.
        val de = SwapToken("DE", "DE", network.deContract.address, 0)
        // one TBY per two DE, no fee
        val exchange = PayInExchangeData(BigInteger.ZERO, BigInteger.valueOf(2000), BigInteger.valueOf(1000))
        // The delegated var lets the callback replace the whole state with a copy, and the
        // composition reads the new state on its next pass.
        var state by mutableStateOf(BuyFromCryptoData(network = network, swapToken = de, deExchangeRate = exchange))
        // Only the give callback updates the state; the last callback does nothing.
        compose.setContent { BuyFromCryptoContent(Modifier, state, { state = state.copy(giveValue = it) }, {}) }

        compose.onNodeWithTag("buy_from_crypto_give").performTextInput("10")

        // 10 divided by 2 is 5, and the zero fee takes nothing off. The receive text is matched
        // exactly, so no decimals may appear.
        compose.onNodeWithTag("buy_from_crypto_receive").assertTextEquals("5")
    }
}
