/*
 * Turns a one-argument event sink into a no-argument click handler chosen by classId. Index 27
 * passes SettingsDestination to onEvent and discards the result. Any other index throws
 * IllegalStateException when clicked.
 */
package pro.obnedor.feature.files.ui.files

import pro.obnedor.feature.profile.ui.screens.settings.SettingsDestination

/**
 * The project's cases of the R8-merged click handler NavigationActionRunner
 * (src/pending/java/.../files/NavigationActionRunner.java, which holds other screens' and stays
 * pending), under the constructor its callers use: NavigationActionRunner(classId, onEvent). 27: the
 * settings' auto-lock row sends its switch event. Add the cases your callers make (union).
 */
class NavigationActionRunner(private val classId: Int, private val onEvent: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        when (classId) {
            27 -> onEvent(SettingsDestination)
            else -> error("NavigationActionRunner case $classId is not in the build")
        }
    }
}
