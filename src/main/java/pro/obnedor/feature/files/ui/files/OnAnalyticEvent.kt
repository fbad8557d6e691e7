/*
 * Event wrapping an analytics event, imported here under the alias ScreenHelpersKt.
 */
package pro.obnedor.feature.files.ui.files

import events.AnalyticsEvent as ScreenHelpersKt

data class OnAnalyticEvent(
	val analytic: ScreenHelpersKt
) : FilesEvent
