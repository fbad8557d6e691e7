package app.main

import app.animation2.AnimatedContents
import common.RestartLambda
import layout.SizeModifiers
import pro.obnedor.storage.presentation.AppConfigProvider
import runtime.ComposeContext
import runtime.ComposeContextImpl
import app.chars.Modifiers
import app.chars.UiModifier

object StorageRootScreen {

    @JvmField
    val contentModifier: UiModifier = SizeModifiers.fillSize(Modifiers.EMPTY, 1.0f)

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
        if ((((if (composerImpl.changed(state)) 32 else 16) or changed) and 0x13) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            // Content is animated on appConfig with the label "root", so a new config triggers the
            // transition.
            AnimatedContents.animatedContent(
                state.appConfig,
                modifier,
                null,
                null,
                "root",
                null,
                RootContentLambdas.content,
                composerImpl,
                1597488,
                44,
            )
        }
        val scope = composerImpl.endRestartGroup()
        // A restart lambda is only installed when endRestartGroup returns a scope. It re-runs this
        // call with the same modifier, state and changed.
        if (scope != null) {
            scope.onRestart = RestartLambda(modifier, state, changed, 18)
        }
    }
}
