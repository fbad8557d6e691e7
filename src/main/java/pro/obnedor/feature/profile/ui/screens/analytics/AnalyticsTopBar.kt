package pro.obnedor.feature.profile.ui.screens.analytics

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.TopBar
import components.TopBarTitle
import pro.obnedor.storage.R
import app.main.compose

@Composable
fun AnalyticsTopBar() {

    // Shows only a title read from string resources.
    TopBar {
        TopBarTitle(text = stringResource(id = R.string.analytics))
    }
}

/**
 * The top bar's title as the compiled analytics page holds it (AnalyticsLambdas: a composable
 * lambda object in the top bar's title slot, absent in the first commit): it draws AnalyticsTopBar.
 */
object AnalyticsTopBarContent : (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd() else composer.compose { AnalyticsTopBar() }
    }
}
