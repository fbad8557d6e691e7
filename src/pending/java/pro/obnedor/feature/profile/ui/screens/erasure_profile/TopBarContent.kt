/*
 * Composable row content written as an object, drawing the upload_settings string through
 * DescriptionText with no modifier or colour.
 */
package pro.obnedor.feature.profile.ui.screens.erasure_profile

import androidx.compose.runtime.Composer
import components.DescriptionText
import app.util3.stringResource
import androidx.compose.foundation.layout.RowScope as t_2
import pro.obnedor.storage.R

object TopBarContent : Function3<t_2, Composer, Int, Unit> {
        override operator fun invoke(scope: t_2, composer: Composer, changed: Int) {
            // Skips only when the changed bits under mask 0x11 equal 16 and the composer reports
            // skipping; otherwise it draws the text.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                DescriptionText(
                    stringResource(R.string.upload_settings, composer),
                    composer = composer, modifier = null, align = 0, color = 0L
                )
            }
        }
    }
