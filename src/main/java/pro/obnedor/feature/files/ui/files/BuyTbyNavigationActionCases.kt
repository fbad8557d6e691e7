/*
 * A no-argument action that reports SettingsEvent through onEvent and then navigates to
 * ConfirmPinCode with "security". It passes ProfileNavigationLambda(15) as the second argument of
 * onNavigate.
 */
package pro.obnedor.feature.files.ui.files

import pro.obnedor.core.navigation.AppDestinations
import pro.obnedor.feature.profile.ui.screens.profile.ProfileNavigationLambda
import pro.obnedor.feature.profile.ui.screens.settings.SettingsEvent

/**
 * The project's case of the R8-merged action BuyTbyNavigationAction
 * (src/pending/java/.../files/BuyTbyNavigationAction.java, whose buy cases stay pending), under the
 * constructor its caller uses: BuyTbyNavigationAction(onEvent, onNavigate), the settings' security
 * row. It sends its event first (the settings model then waits for the PIN check) and then opens
 * the PIN check tagged "security". Add the cases your callers make (union).
 */
class BuyTbyNavigationAction(
    private val onEvent: (Any?) -> Any?,
    private val onNavigate: (Any?, Any?) -> Any?,
) : () -> Unit {
    /**
     * Each call sends both, so two taps send the event twice and navigate twice.
     */
    override fun invoke() {
        onEvent(SettingsEvent)
        onNavigate(AppDestinations.ConfirmPinCode("security"), ProfileNavigationLambda(15))
    }
}
