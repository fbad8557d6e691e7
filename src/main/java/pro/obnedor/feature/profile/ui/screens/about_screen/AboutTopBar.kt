package pro.obnedor.feature.profile.ui.screens.about_screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.TopBar
import components.TopBarTitle
import app.main.compose
import pro.obnedor.storage.R

@Composable
fun AboutTopBar() {
    // Shows only a title read from string resources.
    TopBar {
        TopBarTitle(text = stringResource(id = R.string.about_project))
    }
}

/**
 * The top bar as the compiled about screen holds it (AboutScreenSingletons: a composable lambda
 * object in the top bar's title slot, absent in the first commit): it draws AboutTopBar.
 */
object AboutTopBar : (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd() else composer.compose { AboutTopBar() }
    }
}
