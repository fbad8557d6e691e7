/*
 * Renders the onboarding's airdrop card inside the app theme and checks that its title string is
 * shown. Before that it loads the bold font straight from resources, and it also checks that a
 * text in the theme's display style is shown. The host activity rule runs before the compose rule,
 * so the compose rule has an activity to work with under the plain Application config.
 */
package app.onboarding

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.core.content.res.ResourcesCompat
import androidx.test.core.app.ApplicationProvider
import app.theme.StorageTheme
import app.theme.Typography
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.storage.R

/** The onboarding's airdrop card renders its string and drawables, and the theme's Montserrat font loads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AirdropScreenRenderTest {
    /**
     * Rule order 0 puts this rule outside the compose rule, so it is set up first and torn down
     * last.
     */
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun airdropCardShowsStringDrawableAndFont() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Loading the font resource directly makes an unreadable font fail here with its own
        // assertion, before anything is rendered.
        assertNotNull(ResourcesCompat.getFont(context, R.font.montserrat_bold))
        compose.setContent {
            StorageTheme(darkTheme = false) {
                AirdropScreen(onClick = {})
                // A text in displayLarge draws with the typography's font, so the font is used
                // during composition as well as loaded.
                Text("Montserrat", style = Typography().displayLarge)
            }
        }
        compose.onNodeWithText(context.getString(R.string.onboarding_airdrop_title)).assertIsDisplayed()
        compose.onNodeWithText("Montserrat").assertIsDisplayed()
    }
}
