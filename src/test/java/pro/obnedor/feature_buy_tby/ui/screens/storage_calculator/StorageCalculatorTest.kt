package pro.obnedor.feature_buy_tby.ui.screens.storage_calculator

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The calculator: a typed size under 100 GB shows the minimum; a preset opens the plan of that size. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageCalculatorTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun sizeBelowTheMinimumIsRefusedAndAPresetOpensItsPlan() {
        val opened = ArrayList<Int>()
        compose.setContent { StorageCalculatorContent({}, {}, { opened += it }) }

        compose.onNode(hasSetTextAction()).performTextInput("50")
        compose.onNodeWithText("Next step").performClick()
        compose.onNodeWithText("Min. 100 GB").assertExists()

        compose.onNodeWithText("200 GB").performClick()
        compose.onNodeWithText("Next step").performClick()

        assertEquals(listOf(200), opened)
    }
}
