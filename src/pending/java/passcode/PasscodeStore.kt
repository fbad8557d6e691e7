package passcode

import app.helpers.DataSource
import kotlinx.coroutines.CoroutineDispatcher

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
}
