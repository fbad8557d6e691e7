/*
 * Builds the app's root view as a function object that takes the composer directly. invoke skips
 * when nothing changed; otherwise it emits Root. Root casts its three slots to the blur
 * controller, the MainActivity and the overlay modifier, reads the main view model's UI state, and
 * cross-fades between states with the toast host above.
 */
package app.flow

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp
import app.main.MainActivity
import app.main.compose
import app.passcode.AnimatedContentLambda
import pro.obnedor.storage.presentation.MainViewModel
import pro.obnedor.storage.presentation.ViewMarker
import toast.ToastHost

/**
 * The root of the app's content (kind 2 of the merged root lambdas, StorageScreenLambda case 2):
 * a box, blurred while the blur controller's flag is set, that animates between the app states of
 * the MainViewModel, with the toast host on top.
 */
class t6_2(
    @JvmField val primaryCallback: Any?,
    @JvmField val secondaryCallback: Any?,
    @JvmField val tertiaryCallback: Any?,
    @JvmField val caseIndex: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Flags ending in binary 10 with a skipping composer mean no captured value changed, so
        // the existing group is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.compose { Root() }
    }

    @Composable
    private fun Root() {
        // The slots must hold a tm.BlurController, a MainActivity and a Modifier, or these casts
        // throw ClassCastException.
        val blurred = (primaryCallback as tm.BlurController).blurred.value
        val activity = secondaryCallback as MainActivity
        val overlayModifier = tertiaryCallback as Modifier
        // The blur radius is 8 dp while blurred and 0 otherwise; the Rectangle edge treatment
        // keeps the blur inside the box.
        Box(
            Modifier
                .blur(if (blurred) 8.dp else 0.dp, BlurredEdgeTreatment.Rectangle)
                .fillMaxSize(1.0f)
        ) {
            // collectAsState recomposes on every new UI state; a value that is not a ViewMarker
            // throws here.
            val uiState = (activity.mainViewModel.value as MainViewModel).uiState.collectAsState().value as ViewMarker
            // contentKey is the state's class, so a new state of the same class updates in place
            // and only a change of class cross-fades.
            AnimatedContent(
                targetState = uiState,
                modifier = Modifier.fillMaxSize(1.0f),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "app",
                contentKey = { it::class },
                content = AnimatedContentLambda(overlayModifier, 1) as @Composable AnimatedContentScope.(ViewMarker) -> Unit,
            )
            // It comes after AnimatedContent, so toasts draw above every state.
            ToastHost()
        }
    }
}
