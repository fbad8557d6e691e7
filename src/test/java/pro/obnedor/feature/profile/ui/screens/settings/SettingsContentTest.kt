/*
 * Renders SettingsContent directly with callbacks that record what each row sends. The first test
 * clicks the security, auto-lock and upload-settings rows. It expects four entries in a fixed
 * order, including the PIN-confirmation route for "security" and the erasure route on the profile
 * navigator. It also checks that no analytics row appears. The second test turns the dev flag on
 * and checks that the analytics row appears and sends its route.
 */
package pro.obnedor.feature.profile.ui.screens.settings

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.runtime.currentComposer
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

/** The settings rows (the first commit's SettingsContent): the security row asks for the PIN first, the switch sends its event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class SettingsContentTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun rowsSendTheirEventsAndDestinations() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val events = mutableListOf<Any>()
        // Values are recorded as non-null with !!, so a null event or route fails the test.
        val onEvent: (Any?) -> Unit = { events += it!! }
        val onNavigate: (Any?, Any?) -> Unit = { route, _ -> events += route!! }
        // Profile-navigator routes are prefixed "profile:" so they can be told apart from app
        // routes in the one list.
        val onProfileNavigate: (Any?, Any?) -> Unit = { route, _ -> events += "profile:$route" }
        compose.setContent {
            SettingsScreenKt.SettingsContent(SettingsScreenState(false), onEvent, {}, onNavigate, onProfileNavigate, currentComposer, 0)
        }
        compose.onNodeWithText(context.getString(R.string.security)).performClick()
        compose.onNodeWithText(context.getString(R.string.autolock)).performClick()
        compose.onNodeWithText(context.getString(R.string.upload_settings)).performClick()
        // Not a dev build: no analytics row.
        assertEquals(0, compose.onAllNodesWithText(context.getString(R.string.analytics)).fetchSemanticsNodes().size)
        // Three clicks give four entries in this exact order, so an extra, missing or reordered
        // event fails the test.
        assertEquals(
            listOf(SettingsEvent, AppDestinations.ConfirmPinCode("security"), SettingsDestination, "profile:" + ProfileDestinations.ErasureProfile),
            events,
        )
    }

    @Test
    fun analyticsRowInADevBuild() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val events = mutableListOf<Any>()
        val onNavigate: (Any?, Any?) -> Unit = { route, _ -> events += route!! }
        // The build's dev flag (the first commit's BuildConfig.DEBUG, cached by StorageApp as false).
        app.ui.common.ComposeHelpers.cachedFlag = true
        // The finally resets cachedFlag to null, so the value set here does not leak into other
        // tests run in the same process.
        try {
            compose.setContent {
                SettingsScreenKt.SettingsContent(SettingsScreenState(false), { }, {}, onNavigate, { _, _ -> }, currentComposer, 0)
            }
            compose.onNodeWithText(context.getString(R.string.analytics)).performClick()
            // Only the analytics route is recorded, since the other callbacks ignore what they
            // receive.
            assertEquals(listOf<Any>(AppDestinations.Analytics), events)
        } finally {
            app.ui.common.ComposeHelpers.cachedFlag = null
        }
    }
}
