/*
 * A Compose test of AnalyticsContent with a default AnalyticsScreenState. Events passed to onEvent
 * are recorded and calls of the third argument are counted. Clicking the last ReplicationShow
 * option's lowercase name must send one ChangeReplicationShow for that entry. Clicking the
 * replications label must call the table callback rather than send an event.
 */
package pro.obnedor.feature.profile.ui.screens.analytics

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.R

/** The first commit's analytics page: its title, the toggle's event and the way to the replications table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class AnalyticsContentTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun toggleSendsItsEventAndTheLinkOpensTheTable() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val events = mutableListOf<Any?>()
        var tables = 0
        val onEvent: (Any?) -> Unit = { events += it }
        compose.setContent {
            // The composable is called with currentComposer followed by two zeros.
            AnalyticsScreenKt.AnalyticsContent(AnalyticsScreenState(), onEvent, { tables++ }, { }, currentComposer, 0, 0)
        }
        compose.onNodeWithText(context.getString(R.string.analytics)).assertExists()
        compose.onNodeWithText(ReplicationShow.entries.last().name.lowercase()).performClick()
        compose.onNodeWithText(context.getString(R.string.replications)).performClick()
        // Exactly one event is recorded: the replications link reaches the test only through the
        // table callback.
        assertEquals(listOf<Any?>(ChangeReplicationShow(ReplicationShow.entries.last())), events)
        assertEquals(1, tables)
    }
}
