/*
 * Holds a process-wide flow of links opened into the app.
 */
package intents

import android.net.Uri
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Links opened into the app (ACTION_VIEW). The last one is replayed to the screen that imports
 * it, even when that screen starts collecting later.
 */
object AppIntents {
    /**
     * replay = 1 keeps only the newest link for late collectors.
     */
    val intent = MutableSharedFlow<Uri>(replay = 1)
}
