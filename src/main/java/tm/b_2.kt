package tm

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.navigation3.ServiceProviderFactory

/**
 * Holds the local through which the root provides its blur controller; reading it without a
 * provider throws.
 */
object b_2 {
    @JvmField
    val a: ProvidableCompositionLocal<a_2> = staticCompositionLocalOf(ServiceProviderFactory(11) as () -> a_2)
}
