/*
 * Exposes a static composition local of BlurController whose default factory is
 * ServiceProviderFactory(11), cast to a function type.
 */
package tm

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.navigation3.ServiceProviderFactory

/**
 * Holds the local through which the root provides its blur controller; reading it without a
 * provider throws.
 */
object BlurControllerLocal {
    @JvmField
    val local: ProvidableCompositionLocal<BlurController> = staticCompositionLocalOf(ServiceProviderFactory(11) as () -> BlurController)
}
