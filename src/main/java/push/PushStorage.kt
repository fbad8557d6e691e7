/*
 * Keeps the push id in a private preferences file, so it survives restarts.
 */
package push

import android.content.Context

/** Keeps the device's push id, the answer of the push service to its FCM token. */
class PushStorage(context: Context) {
    private val preferences = context.getSharedPreferences("push", Context.MODE_PRIVATE)

    /**
     * Setting null removes the key; apply writes in the background, and reads see the new value at
     * once.
     */
    var pushId: String?
        get() = preferences.getString("push_id", null)
        set(value) { preferences.edit().putString("push_id", value).apply() }
}
