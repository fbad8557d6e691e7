/*
 * Adapts a view model's onEvent into a one-argument callback chosen by index. Index 15 casts
 * receiver to AnalyticsViewModel and value to AnalyticsEvent; index 24 casts them to
 * SettingsViewModel and SettingsScreenEvent. A receiver or value of the wrong type throws
 * ClassCastException, and any other index throws IllegalStateException. Only receiver and index
 * steer the call.
 */
package pro.obnedor.feature.files.ui.fullscreen

import pro.obnedor.feature.profile.ui.screens.settings.SettingsScreenEvent
import pro.obnedor.feature.profile.ui.screens.settings.SettingsViewModel

/**
 * The project's cases of the R8-merged function references ViewModelActionDispatcher
 * (src/pending/java/.../fullscreen/ViewModelActionDispatcher.kt, which holds other screens' and
 * stays pending), under the constructor their callers use: [receiver]'s [name] as a one-argument
 * action. 15: AnalyticsViewModel.onEvent; 24: SettingsViewModel.onEvent. Add the cases your callers make (union).
 */
class ViewModelActionDispatcher(
    private val arity: Int,
    private val receiver: Any?,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags: Int,
    private val index: Int,
) : (Any?) -> Unit {
    /**
     * The casts happen on every call, so a wrong receiver fails at the first event, not when the
     * object is built.
     */
    override fun invoke(value: Any?) {
        when (index) {
            15 -> (receiver as pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsViewModel).onEvent(value as pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsEvent)
            24 -> (receiver as SettingsViewModel).onEvent(value as SettingsScreenEvent)
            else -> error("ViewModelActionDispatcher case $index is not in the build")
        }
    }
}
