/*
 * Renders the root of the storage area by animating between the `AppConfig` values held by the
 * provider. The content for each target state comes from the `AppConfig` branch of `ScreenLambda`.
 * Everything runs inside a restart group, so Compose can skip this call or re-run it on its own.
 */
package app.main

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import app.content.AppConfig
import common.RestartLambda
import pro.obnedor.storage.presentation.AppConfigProvider
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.Composer as ComposeContextImpl
import androidx.compose.ui.Modifier as Modifiers
import androidx.compose.ui.Modifier as UiModifier

object StorageRootScreen {

    /**
     * Built once and shared by every `AppConfig` content branch in `ScreenLambda`.
     */
    @JvmField
    val contentModifier: UiModifier = Modifiers.fillMaxSize(1.0f)

    @JvmStatic
    fun renderRoot(
        modifier: UiModifier,
        state: AppConfigProvider,
        composer: ComposeContext,
        changed: Int,
    ) {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startRestartGroup(1449552186)
        // Skip recomposition when the state is unchanged and skipping is allowed.
        if ((((if (composerImpl.changed(state)) 32 else 16) or changed) and 0x13) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.compose { AnimatedContent(
                state.appConfig,
                modifier,
                label = "root",
                content = ScreenLambda.animatedContentScreen as @Composable AnimatedContentScope.(AppConfig) -> Unit,
            ) }
        }
        // When a scope is returned, `RestartLambda` is registered with the same modifier, state
        // and flags plus 18. This lets the root re-run alone.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartLambda(modifier, state, changed, 18))
        }
    }
}
