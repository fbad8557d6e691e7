/*
 * Renders the watcher About screen and How Gas Works inside a host activity and drives them
 * through semantics. On the About screen an answer stays absent until its question is tapped, and
 * the back control calls the passed callback once. On How Gas Works, the slider's SetProgress
 * action moves the storage from 300 GB to 1000 GB and the balance's duration from 9 months to 2
 * months.
 */
package app.screens

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.gas.HowGasWorksKt
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The watcher About screen's FAQ opens an answer on a tap; How Gas Works' slider trades storage for months. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AboutAndGasScreensTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun aboutQuestionOpensItsAnswerAndBackLeaves() {
        var back = 0
        // HelpScreen is reached through its file class HelpScreenKt, with the current composer
        // passed in by hand.
        compose.setContent { HelpScreenKt.HelpScreen({ back++ }, currentComposer, 0) }

        compose.onNodeWithText("A light node on your phone", substring = true).assertDoesNotExist()
        // performScrollTo comes first, since the question may lie below the visible part of the
        // screen.
        compose.onNodeWithText("What is a Watcher node?").performScrollTo().performClick()
        compose.onNodeWithText("A light node on your phone", substring = true).assertExists()
        // substring and ignoreCase let any description that contains back, in any case, match.
        compose.onNodeWithContentDescription("Back", substring = true, ignoreCase = true).performClick()
        // The lambda counts its calls, so exactly one back tap reached the callback.
        assertEquals(1, back)
    }

    @Test
    fun gasSliderAddsStorageAndShortensTheBalance() {
        compose.setContent { HowGasWorksKt.HowGasWorksScreen({}, currentComposer, 0) }

        // The example balance (10.0) lasts two months: a date, not the top-up warning.
        compose.onNodeWithText("Balance lasts until").assertExists()
        compose.onNodeWithText("300 GB").assertExists()
        compose.onNodeWithText("9 months").assertExists()
        // The slider is the only node defining SetProgress; it is scrolled into view before its
        // value is set to 7.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performScrollTo()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(7f) }
        compose.onNodeWithText("1000 GB").assertExists()
        compose.onNodeWithText("2 months").assertExists()
    }
}
