package pro.obnedor.storage.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.transfer3.FileManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.content.AppConfig as LockState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStateRepositoryTest {
    @Test
    fun storedUnlockFlagUnlocksTheAccount() = runBlocking {
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(ApplicationProvider.getApplicationContext())
        storage.preferences.edit().putString("address", "0xab12").commit()
        storage.setPrivateKey("0102")
        storage.setPincode("111111")
        val files = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FileManager::class.java)) { _, _, _ -> null } as FileManager
        val repository = AppStateRepository(storage, files, null)
        assertEquals(LockState.LOCKED, repository.combinedState.first { it == LockState.LOCKED || it == LockState.UNLOCKED })

        // what the PIN check and the PIN creation write
        storage.preferences.edit().putBoolean("is_unlocked", true).commit()
        assertEquals(LockState.UNLOCKED, kotlinx.coroutines.withTimeout(5000) { repository.combinedState.first { it == LockState.UNLOCKED } })
    }
}
