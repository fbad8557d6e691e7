/*
 * Holds one static composable with a fixed JVM signature. showProfileFooter runs its body through
 * composer.compose on the passed Composer and draws a spinner in the centre of a full-size box,
 * tinted with the theme's primary text colour.
 */
package ab

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.main.compose
import theme.LocalAppColors

/** The project's composables under the R8 name ab.TreeNavigator (absent in the first commit; the member its caller uses). */
object TreeNavigator {
    /** The placeholder of a page whose content is not there yet: a progress indicator in the middle. */
    @JvmStatic
    fun showProfileFooter(modifier: Modifier?, composer: Composer, changed: Int) = composer.compose {
        // A null modifier falls back to the bare Modifier.
        Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = LocalAppColors.current.textPrimary)
        }
    }
}
