/*
 * Builds a fresh default value for the given kind on every call.
 */
package pro.obnedor.feature.profile.ui.screens.profile

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The project's cases of the R8-merged factories ProfileDefaultsSupplier
 * (src/pending/java/.../ProfileDefaultsSupplier.java, which holds other parts' and stays pending),
 * under the constructor its callers use. 10: an empty text state; 11: a time counter at 0 (the
 * node sale's web view). Add the cases your callers make (union).
 */
class ProfileDefaultsSupplier(val kind: Int) : () -> Any {
    /**
     * Each call creates a new state object, so a caller must remember it to keep one across
     * recompositions. Any kind other than 10, 11 or 25 throws IllegalStateException.
     */
    override fun invoke(): Any = when (kind) {
        10 -> mutableStateOf("")
        11 -> mutableLongStateOf(0L)
        // No action (the analytics page's default clicks).
        25 -> Unit
        else -> error("ProfileDefaultsSupplier case $kind is not in the build")
    }
}
