package pro.obnedor.storage.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.content.AppConfig
import app.helpers.DataSource
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.transfer3.FileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import passcode.PasscodeStore
import passcode.PincodeCheckTask

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStateRepositoryTest {
    @Test
    fun storingTheNewPinUnlocksTheApp() = runBlocking {
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(ApplicationProvider.getApplicationContext<Application>())
        storage.preferences.edit().putString("address", "0xab12").commit()
        storage.encryptedPrefs.edit().putString("privateKey", "11".repeat(32)).commit()
        val files = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FileManager::class.java)) { _, _, _ -> null } as FileManager
        val repository = AppStateRepository(storage, files, null)
        assertEquals(AppConfig.NO_PIN_CODE, repository.combinedState.first())
        // What the create-PIN screen runs once the PIN was typed twice.
        val store = PasscodeStore(Dispatchers.IO, DataSource(storage))
        withContext(store.scope, PincodeCheckTask(store, "[1, 2, 3, 4, 5, 6]", 1))
        assertEquals(AppConfig.UNLOCKED, repository.combinedState.first())
    }
}
