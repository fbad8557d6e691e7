/*
 * Checks the hub made by StateHolders.rememberStateHolder inside Compose. Each composition adds
 * the remembered hub to a set, and a LaunchedEffect keyed on the hub collects its flow. After an
 * emit and a forced recomposition, the set must still hold one hub. The collector must have seen
 * the emitted tab exactly once.
 */
package app.state

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The storage tabs' back-to-root hub: one hub across recompositions, and a re-tapped tab reaches the graph collecting it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateHoldersTest {
    /**
     * Order 0 makes the host activity rule wrap the compose rule, so the activity is in place
     * before the compose rule starts.
     */
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun hubStaysAcrossRecompositionAndDeliversTheTappedTab() {
        val hubs = LinkedHashSet<EventHub>()
        val received = ArrayList<Any>()
        // Text reads pass, so incrementing it forces another composition of the same content.
        var pass by mutableIntStateOf(0)
        compose.setContent {
            val hub = StateHolders.rememberStateHolder(currentComposer)
            hubs += hub
            Text("pass $pass")
            // Keyed on the hub, the effect would restart and collect again if a new hub appeared,
            // which would show up as a second entry in hubs.
            LaunchedEffect(hub) { hub.flow.collect { received += it } }
        }
        compose.waitForIdle()

        hubs.first().emit("Files")
        pass++
        compose.waitForIdle()

        assertEquals(1, hubs.size)
        assertEquals(listOf<Any>("Files"), received)
    }
}
