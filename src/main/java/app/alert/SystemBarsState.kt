/*
 * Holds the light-icon and visibility flags for the status and navigation bars as Compose state,
 * and mirrors them onto the hosting Activity's window through a WindowInsetsControllerCompat once
 * Apply runs in a composition. Changing one flag's value re-keys only its own LaunchedEffect,
 * which pushes that single setting to the window.
 */
package app.alert

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class SystemBarsState(context: Context, statusBarLight: Boolean?, navBarLight: Boolean?) {
	/**
	 * Null when the context has no Activity beneath it. Every window call in Apply then becomes a
	 * no-op.
	 */
	val controller = (context.unwrap as? Activity)?.let { activity ->
		WindowInsetsControllerCompat(activity.window, activity.window.decorView)
	}
	/**
	 * An explicit argument wins, otherwise the window's current setting, otherwise false.
	 */
	val statusBarLight = mutableStateOf(statusBarLight ?: controller?.isAppearanceLightStatusBars ?: false)
	val navBarLight = mutableStateOf(navBarLight ?: controller?.isAppearanceLightNavigationBars ?: false)
	/**
	 * Starting true means the first composition calls show for both bar types.
	 */
	val statusBarVisible = mutableStateOf(true)
	val navBarVisible = mutableStateOf(true)

	// Pushes the current bar appearance and visibility to the window whenever they change.
	@Composable
	fun Apply() {
		val lightStatusBars = statusBarLight.value
		LaunchedEffect(lightStatusBars) { controller?.isAppearanceLightStatusBars = lightStatusBars }
		val lightNavBars = navBarLight.value
		LaunchedEffect(lightNavBars) { controller?.isAppearanceLightNavigationBars = lightNavBars }
		val showStatusBars = statusBarVisible.value
		LaunchedEffect(showStatusBars) {
			if (showStatusBars) controller?.show(WindowInsetsCompat.Type.statusBars())
			else controller?.hide(WindowInsetsCompat.Type.statusBars())
		}
		val showNavBars = navBarVisible.value
		LaunchedEffect(showNavBars) {
			if (showNavBars) controller?.show(WindowInsetsCompat.Type.navigationBars())
			else controller?.hide(WindowInsetsCompat.Type.navigationBars())
		}
	}

	// Walks the ContextWrapper chain down to the hosting Activity, or null if there is none.
	private val Context?.unwrap: Context? get() = if (this is ContextWrapper) if (this is Activity) this else baseContext.unwrap else null
}
