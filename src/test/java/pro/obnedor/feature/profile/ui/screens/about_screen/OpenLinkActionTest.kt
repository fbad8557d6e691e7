/*
 * Runs OpenLinkAction for indexes 2 and 7 and reads each started intent from Robolectric's shadow
 * application. Both must be ACTION_VIEW intents, each with the URL the assertion lists for it.
 */
package pro.obnedor.feature.profile.ui.screens.about_screen

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import config.BuildVars
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.storage.presentation.AppContextHolder

/** The about page's links: each index opens its page, any other the privacy page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenLinkActionTest {
    @Test
    fun linksOpenTheirPages() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        BuildVars.versionName = "1.0 (1)"
        val viewModel = AboutViewModel(context, AppContextHolder(context))
        // nextStartedActivity removes the intent it returns, so each index reads the intent its
        // own invoke started.
        val opened = listOf(2, 7).map { index ->
            OpenLinkAction(viewModel, index).invoke()
            val intent = shadowOf(context).nextStartedActivity
            intent.action to intent.dataString
        }
        // Index 7 gets the privacy page, as any index without its own link does.
        assertEquals(
            listOf(Intent.ACTION_VIEW to "https://discord.com/invite/northwind", Intent.ACTION_VIEW to "https://mobile.northwind.example/privacy"),
            opened,
        )
    }
}
