package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.main.compose
import components.TopBarTitle

/**
 * The project's helpers under the merged name the first commit calls them by (only the member
 * called is here).
 */
object Extensions {
    /** A top bar's title; the compiled call gives the flags, colour (0: the theme's), composer, text and modifier. */
    @JvmStatic
    fun TopBarTitle(changed: Int, color: Long, composer: Composer, text: String, modifier: Modifier?) =
        composer.compose { TopBarTitle(text, modifier, color) }
}
