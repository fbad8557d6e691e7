/*
 * Java-style entry points that take an explicit Composer and run a composable through the compose
 * extension. One shows the create-password screen for a given model, the other a text card on the
 * theme's card colour. The changed argument belongs to the calling form only.
 */
package app.util6

import androidx.compose.runtime.Composer
import app.main.compose
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.AppText
import theme.LocalAppColors
import pro.zenronex.feature.auth.ui.changepassword.CreatePasswordScreen
import pro.zenronex.feature.auth.ui.changepassword.CreatePasswordViewModel

/** Screens the compiled content holders call with their composer (the project's part of an R8-merged holder). */
object AppHelpers {
    /** The new-password page of the sign-in graph (GestureKeys.keyC); a null model comes from the graph. */
    @JvmStatic
    fun CreatePasswordScreen(viewModel: CreatePasswordViewModel?, composer: Composer, changed: Int) =
        composer.compose { CreatePasswordScreen(viewModel) }

    /** A card stating one condition (the legendary tasks' requirements). */
    @JvmStatic
    fun ErrorCard(text: String, composer: Composer, changed: Int) = composer.compose {
        // Padding is applied twice: the outer 4 dp vertical gap lies outside the 12 dp-rounded
        // background, and the inner 12 dp lies inside it, which insets the text.
        AppText(text, Modifier.padding(vertical = 4.dp).fillMaxWidth().background(LocalAppColors.current.cardBackground, RoundedCornerShape(12.dp)).padding(12.dp))
    }
}
