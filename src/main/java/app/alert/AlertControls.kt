/*
 * Screens below the root read localFlagState. refresh and AlertContent compose Refresh, which
 * reads that state and the theme, then after composition sets both bars visible and light or dark
 * to match. The state's four flags are the only thing written, and only when the root has provided
 * a state.
 */
package app.alert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import app.main.compose
import app.navigation3.ServiceProviderFactory
import app.theme.MelraZoColors
import app.theme.ShapeDefaults

/**
 * The window's system bars as the app's screens see them: the state provided at the root and the
 * composables that set the bars to the theme.
 */
object AlertControls {
    /**
     * The root's SystemBarsState; null outside the root, where the bars are left alone.
     */
    @JvmField
    val localFlagState: ProvidableCompositionLocal<SystemBarsState?> =
        staticCompositionLocalOf(ServiceProviderFactory(12) as () -> SystemBarsState?)

    /**
     * Whether the bars draw dark content: true on a light theme.
     */
    @JvmStatic
    fun isLightAppearance(changed: Int, composer: Composer): Boolean =
        composer.compose { !(ShapeDefaults.cardShapes.current as MelraZoColors).isDark() }

    /**
     * Shows both bars with the appearance of the theme.
     */
    @JvmStatic
    fun refresh(changed: Int, composer: Composer) {
        // Runs Refresh through composer.compose on the passed Composer.
        composer.compose { Refresh() }
    }

    /**
     * Content of the empty root: the bars are set to the theme and nothing is drawn.
     */
    @JvmStatic
    fun AlertContent(changed: Int, composer: Composer) {
        refresh(changed, composer)
    }

    @Composable
    private fun Refresh() {
        // Read during composition, because the SideEffect block is not composable and cannot read
        // composition locals.
        val state = localFlagState.current
        val light = !(ShapeDefaults.cardShapes.current as MelraZoColors).isDark()
        // SideEffect runs after every successful composition, so the bars follow a theme switch
        // once the new frame is applied.
        SideEffect {
            if (state != null) {
                state.statusBarLight.value = light
                state.navBarLight.value = light
                state.statusBarVisible.value = true
                state.navBarVisible.value = true
            }
        }
    }
}
