/*
 * Maps a kind number to one typed SharedPreferences read, so one class serves every stored value.
 * invoke picks the getter and the default by kind, then casts to T unchecked; a caller whose T
 * does not match the kind fails only where it uses the value.
 */
package readers

import android.content.SharedPreferences
import app.support2.hexStringToBytes

/** Reads one SecureStorage preference; [kind] picks which (the numbers SecureStorage passes). */
class PreferenceReader<T>(private val kind: Int) : (SharedPreferences, String) -> T {
    /**
     * Missing keys give null for kind 9 and the string kinds, true for kind 10 and false for kind
     * 11; a missing hex string skips the byte conversion.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(prefs: SharedPreferences, key: String): T = when (kind) {
        // privateKey: stored as hex, read as key bytes
        9 -> prefs.getString(key, null)?.hexStringToBytes(64)
        // is_first_entrance: true until a pin code is set
        10 -> prefs.getBoolean(key, true)
        // is_unlocked
        11 -> prefs.getBoolean(key, false)
        // address (8), pincode (12)
        else -> prefs.getString(key, null)
    } as T
}
