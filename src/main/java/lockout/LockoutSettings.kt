/*
 * Derives the remaining PIN lockout time from an end timestamp in encrypted preferences.
 */
package lockout

import passcode.PasscodeStore

/** Reads the stored end of a PIN lockout. */
class LockoutSettings(val passcodeStore: PasscodeStore) {
    /** Time left until the lockout ends; 0 or less when there is none. */
    fun remainingLockoutMillis(): Long {
        val endTime = passcodeStore.dataSource.storage.encryptedPrefs.getLong("passcodeTimeoutEndTime", 0L)
        // No stored end reads as 0, making the result minus the current epoch milliseconds.
        return endTime - System.currentTimeMillis()
    }
}
