/*
 * Renders animateDiagram from Compose state holding three segments, then swaps in two segments,
 * capturing the root image after each. There are no assertions, so the test passes as long as both
 * drawings finish without throwing.
 */
package ui.circlediagram

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onRoot
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CircleDiagramViewTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun aStateWithFewerSegmentsIsDrawnWhileTheOldOnesAnimateOut() {
        // Holding the state in mutableStateOf makes the later assignment recompose the content;
        // values and colours pair by index, and each set sums to 100.
        var state by mutableStateOf(CircleDiagramState(listOf(30f, 50f, 20f), listOf(Color.Red, Color.Green, Color.Blue)))
        compose.setContent { animateDiagram(state = state, color = Color.Gray) }
        compose.onRoot().captureToImage()

        // Going from three segments to two leaves the third old segment with no partner, which the
        // test name says animates out while the new state draws.
        state = CircleDiagramState(listOf(60f, 40f), listOf(Color.Red, Color.Green))
        compose.onRoot().captureToImage()
    }
}
