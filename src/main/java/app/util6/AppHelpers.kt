package app.util6

import androidx.compose.runtime.Composer
import app.main.compose
import pro.zenronex.feature.auth.ui.changepassword.CreatePasswordScreen
import pro.zenronex.feature.auth.ui.changepassword.CreatePasswordViewModel

/** Screens the compiled content holders call with their composer (the project's part of an R8-merged holder). */
object AppHelpers {
    /** The new-password page of the sign-in graph (GestureKeys.keyC); a null model comes from the graph. */
    @JvmStatic
    fun CreatePasswordScreen(viewModel: CreatePasswordViewModel?, composer: Composer, changed: Int) =
        composer.compose { CreatePasswordScreen(viewModel) }
}
