package passcode

import app.helpers.DataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PasscodeStore(val scope: CoroutineDispatcher, val dataSource: DataSource) {

    /**
     * apply() writes the prefs asynchronously, while retryCount is updated at once.
     */
    fun setErrorNumber(number: Int) {
        val storage = dataSource.storage
        val editor = storage.encryptedPrefs.edit()
        editor.putInt("passcodeErrorNumber", number)
        editor.apply()
        storage.retryCount = number
    }

    /**
     * The end time is kept both in encrypted prefs and in storage.lastId.
     */
    fun setTimeoutEndTime(time: Long) {
        val storage = dataSource.storage
        val editor = storage.encryptedPrefs.edit()
        editor.putLong("passcodeTimeoutEndTime", time)
        editor.apply()
        storage.lastId = time
    }

    /** True when [pin] is the stored PIN. */
    suspend fun check(pin: String): Boolean = withContext(scope, PincodeCheckTask(this, pin, 0)) as Boolean

    /** Stores [pin] as the new PIN. */
    suspend fun save(pin: String) {
        withContext(scope, PincodeCheckTask(this, pin, 1))
    }

    /** Digits of the stored PIN (kept as "[1, 2, 3, 4]"); 6 when none is stored. */
    fun pinCodeLength(): Int {
        val pin = dataSource.storage.encryptedPrefs.getString("pincode", null)
        if (pin.isNullOrEmpty()) return 6
        return pin.substring(1, pin.length - 1).split(",").size
    }
}
