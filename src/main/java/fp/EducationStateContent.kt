/*
 * Picks the academy composable for each EducationState, in the form of an AnimatedContent content
 * lambda. The navigation controller, view model and theme flag are fixed at construction and then
 * used by the callbacks of whichever content is shown.
 */
package fp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.main.compose
import components.CommonContentKt
import pro.obnedor.checker_node.ui.education.EducationContent
import pro.obnedor.checker_node.ui.education.EducationErrorState
import pro.obnedor.checker_node.ui.education.EducationState
import pro.obnedor.checker_node.ui.education.EducationViewModel
import pro.obnedor.checker_node.ui.education.Loaded
import pro.obnedor.checker_node.ui.education.UpdateTokenEvent
import widgets.WidgetsKt

/**
 * The academy's content for each state of its view model (absent in the first commit; written from
 * its call in EducationScreen, with (navController, model, isDarkTheme), as the first commit's
 * other version of it, app/screens/EducationContentLambda kind 1, shows its page): the spinner while
 * it loads; a failed load's retry, which loads the page again with a new token in the current
 * theme ([isDark]); the loaded page (EducationContent), whose back leaves through [navController].
 */
class EducationStateContent(
    private val navController: NavHostController,
    private val model: EducationViewModel,
    private val isDark: Boolean,
) : (AnimatedContentScope, EducationState, Composer, Int) -> Unit {
    /**
     * Matches the compiled shape of a composable lambda taking a scope and a target state. scope
     * and changed are not forwarded, so only the state decides the content.
     */
    override fun invoke(scope: AnimatedContentScope, state: EducationState, composer: Composer, changed: Int) {
        composer.compose { Content(state) }
    }

    /**
     * Loaded is tested first, then EducationErrorState. Any other state, including a kind added
     * later, falls to the spinner. The retry sends UpdateTokenEvent with the theme flag as it was
     * when this object was built.
     */
    @Composable
    private fun Content(state: EducationState) {
        when (state) {
            is Loaded -> EducationContent(state.url, state.userAddress, state.reward, model::onEvent, navController::popBackStack)
            is EducationErrorState -> WidgetsKt.ErrorContent { model.onEvent(UpdateTokenEvent(isDark)) }
            else -> CommonContentKt.LoadingContent()
        }
    }
}
