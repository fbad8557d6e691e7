/*
 * Handles one value by kind: kind 26 takes p0 as a measured IntSize and writes its height into the
 * bar state; kind 21 navigates second to Security; other kinds throw IllegalStateException.
 */
package app.dispatch4

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * The case of the R8-merged lambda class src/pending/java/app/dispatch4/SwitchLambda.kt (which stays
 * pending) that the storage tabs' bar uses, under the name its caller uses: j(26, barState, density)
 * stores the bar's measured height, in dp, in the bar state.
 */
class j(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        26 -> {
            val holder = first as nn.StorageBarState
            val density = second as Density
            val size = p0 as IntSize
            // Pixels become dp through the captured density: a height of 300 px at density 2.0
            // gives 150.dp.
            holder.height.value = with(density) { size.height.toDp() }
            Unit
        }
        21 -> {
            // The settings' security event (a right PIN): the Security page opens. The first
            // commit first resets a lock use case that this version's SettingsViewModel does not
            // have.
            (second as androidx.navigation.NavController).navigate(pro.obnedor.core.navigation.AppDestinations.Security)
            Unit
        }
        else -> error("SwitchLambda case $kind is not in the build")
    }
}
