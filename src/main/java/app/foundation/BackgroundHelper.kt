/*
 * Lets Java code apply a shaped Compose background from a Color packed into a Long.
 */
package app.foundation

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Modifier.background for Java callers, which cannot call the Kotlin function because its Color
 * parameter gives it a mangled name. color is the packed Color value.
 */
object BackgroundHelper {
    /**
     * toULong keeps all 64 bits, so a packed value that is negative as a Long is read unchanged.
     */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
}
