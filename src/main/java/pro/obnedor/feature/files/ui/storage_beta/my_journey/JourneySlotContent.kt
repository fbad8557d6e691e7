/*
 * Supplies two fixed slot bodies for a Compose box: index 0 shows the top bar title from
 * R.string.my_journey, and any other index shows the ic_info icon. TITLE and INFO_ICON are shared
 * instances, so callers reuse one object per slot instead of building a new one each time.
 */
package pro.obnedor.feature.files.ui.storage_beta.my_journey

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.main.compose
import components.TopBarTitle
import pro.obnedor.storage.R

class JourneySlotContent(private val index: Int) : Function3<BoxScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(scope: BoxScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (index) {
            // Top bar title
            0 -> {
                // When the changed bits report no parameter change and the composer is skipping,
                // skipToGroupEnd keeps the earlier output instead of composing it again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.compose { TopBarTitle(stringResource(R.string.my_journey)) }
                }
            }

            // Info icon inside the transparent circle button
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val painter = composer.compose { painterResource(R.drawable.ic_info) }
                    // The tint reads LocalContentColor.current here, so the icon takes whatever
                    // content color the surrounding composition provides. The null description
                    // gives the icon no accessibility label.
                    val contentColor = LocalContentColor
                    val composerImpl = composer
                    composerImpl.compose { Icon(
                        painter,
                        null,
                        tint = contentColor.current,
                    ) }
                }
            }
        }
    }

    companion object {
        @JvmField
        val TITLE = JourneySlotContent(0)

        @JvmField
        val INFO_ICON = JourneySlotContent(1)
    }
}
