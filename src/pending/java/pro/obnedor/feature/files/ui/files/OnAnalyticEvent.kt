package pro.obnedor.feature.files.ui.files

import app.core.ScreenHelpersKt

/**
 * Wraps one analytic value, with the default data class toString.
 */
data class OnAnalyticEvent(
	val analytic: ScreenHelpersKt
) : FilesEvent
