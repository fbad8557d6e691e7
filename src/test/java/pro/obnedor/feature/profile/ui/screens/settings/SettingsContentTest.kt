package pro.obnedor.feature.profile.ui.screens.settings

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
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
import pro.obnedor.core.navigation.AppDestinations
import pro.obnedor.feature.profile.ui.ProfileDestinations
import pro.obnedor.storage.R

/** The settings rows: the security row asks for the PIN first, the switch sends its event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsContentTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun rowsSendTheirEventsAndDestinations() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val events = mutableListOf<Any>()
        compose.setContent {
            SettingsContent(SettingsScreenState(false), { events += it }, {}, { events += it }, { events += "profile:$it" })
        }
        compose.onNodeWithTag(context.getString(R.string.security)).performClick()
        compose.onNodeWithTag(context.getString(R.string.autolock)).performClick()
        compose.onNodeWithTag(context.getString(R.string.upload_settings)).performClick()
        assertEquals(
            listOf(SettingsEvent, AppDestinations.ConfirmPinCode("security"), SettingsDestination, "profile:" + ProfileDestinations.ErasureProfile),
            events,
        )
    }
}
