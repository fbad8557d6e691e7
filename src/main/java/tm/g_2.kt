package tm

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.alert.SystemBarsState

/**
 * Holds the local through which the root provides the window's system bars state. Readers
 * outside a provider get null and leave the bars alone.
 */
object g_2 {
    @JvmField
    val a: ProvidableCompositionLocal<SystemBarsState?> = staticCompositionLocalOf { null }
}
