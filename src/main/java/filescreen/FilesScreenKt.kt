/*
 * Composes TrashScreen as the trash route's content.
 */
package filescreen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.main.compose
import pro.obnedor.feature.files.ui.trash.TrashScreen

/** The trash route's content (ScreenLambda case 4, AppNavComposables.trashScreen), called with its composer. */
object FilesScreenKt {
    /**
     * modifier and changed are not passed on; the caller's composer runs TrashScreen through
     * compose.
     */
    @JvmStatic
    fun FilesScreen(modifier: Modifier?, composer: Composer, changed: Int) = composer.compose { TrashScreen() }
}
