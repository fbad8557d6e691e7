/*
 * Holds one process-wide link in two places: a plain field, and a StateFlow whose collectors see
 * each new value.
 */
package app.deeplink

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A link opened into the app that waits for the storage tabs: when they show, the profile tab opens
 * and the link is handed over once through [uriState].
 */
object PendingLink {
    @JvmField
    var uri: Uri? = null

    @JvmField
    val uriState = MutableStateFlow<Uri?>(null)
}
