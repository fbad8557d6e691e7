/*
 * perform dispatches on kind. Only kind 26 acts, creating a DispatchHolder with the same context
 * and kind and calling its launchFetchTask.
 */
package app.actions

import android.content.Context
import app.core.DispatchHolder

/**
 * The project's part of a merged context action (R8: one class, the kind picks the body). Kind 26
 * is the push registration that follows a sign-in (LogoutJob variant 0): it sends the device's FCM
 * token to the push service, as the push holder of the same kind does.
 */
class ContextAction(val context: Context, val kind: Int) {
    fun perform() {
        // Any other kind falls through the when and does nothing.
        when (kind) {
            26 -> DispatchHolder(context, 26).launchFetchTask()
        }
    }
}
