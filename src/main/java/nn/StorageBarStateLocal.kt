/*
 * Gives the storage screens nested inside the tabs access to the bottom bar state through a static
 * composition local.
 */
package nn

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The storage tabs' bottom bar state for the screens inside the tabs (absent in the first commit;
 * the files search reads it to keep its list's end above the bar); StorageScreens provides it.
 */
object StorageBarStateLocal {
    /**
     * Without a provider, readers get a hidden bar with a 0 dp height instead of an error.
     */
    @JvmField
    val local: ProvidableCompositionLocal<StorageBarState> = staticCompositionLocalOf { StorageBarState(false) }
}
