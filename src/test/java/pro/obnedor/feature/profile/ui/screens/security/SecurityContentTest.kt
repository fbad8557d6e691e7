/*
 * Renders SecurityContent with the password and key hidden. Each secret must be replaced by one
 * asterisk per character. Clicking the masked key and then the show button must send
 * CopyPrivateKey and ChangeVisibility, in that order. State is fixed, so the clicks only record
 * events.
 */
package pro.obnedor.feature.profile.ui.screens.security

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.storage.R

/** The security page masks the secrets until shown; a click on a secret asks to copy it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurityContentTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun secretsAreMaskedAndCopiedOnClick() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val events = mutableListOf<SecurityEvent>()
        compose.setContent {
            SecurityContent(state = SecurityState("pass1", "ab12", false), onEvent = { events += it }, appNavigator = { _, _ -> }, onBack = {})
        }
        // "pass1" has five characters, so five asterisks; "ab12" has four, which is the node
        // clicked next.
        compose.onNodeWithText("*****").assertExists()
        // onNodeWithText matches the whole text by default, so "****" finds only the key's mask
        // and not the password's five asterisks.
        compose.onNodeWithText("****").performClick()
        compose.onNodeWithText(context.getString(R.string.show)).performClick()
        assertEquals(listOf(CopyPrivateKey, ChangeVisibility), events)
    }
}
