/*
 * Is the block PasscodeStore hands to withContext, so reads and writes run on its dispatcher; it
 * returns a Boolean for checks and Unit otherwise.
 */
package passcode

import kotlinx.coroutines.CoroutineScope

// mode 0 checks the given pincode, any other mode unlocks and stores it
class PincodeCheckTask(
    val store: PasscodeStore,
    val pincode: String,
    val mode: Int
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any = when (mode) {
        0 -> {
            val dataSource = store.dataSource
            // With no stored PIN this compares null, so the check is false.
            val value = dataSource.storage.encryptedPrefs.getString("pincode", null) == pincode
            value
        }
        else -> {
            store.dataSource.let {
                it.storage.preferences.edit().putBoolean("is_unlocked", true).apply()
                it.storage.setPincode(pincode)
            }
            Unit
        }
    }
}
