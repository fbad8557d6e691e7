/*
 * Builds AppStateRepository over a real SecureStorage backed by FakeAndroidKeyStore and a
 * FileManager proxy that answers every call with null. With an address, a private key and a PIN
 * stored, the combined state is LOCKED. Once the is_unlocked preference is set, it becomes
 * UNLOCKED. The other two checks are done first, so the flag is the only thing that changes
 * between them.
 */
package pro.obnedor.storage.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.content.AppConfig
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

/** The root's lock state follows the stored unlock flag that the PIN screens and MainActivity write. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStateRepositoryTest {
    @Test
    fun storedUnlockFlagOpensTheAppForAnAccountWithAPin() = runBlocking {
        // Installed before SecureStorage is created, so its keys come from the installed key
        // store.
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(ApplicationProvider.getApplicationContext<Application>())
        // A dynamic proxy: every FileManager method returns null, so any file call the repository
        // makes gets null.
        val files = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FileManager::class.java)) { _, _, _ -> null } as FileManager
        val repository = AppStateRepository(storage, files, null)
        // commit() writes synchronously, so the next read of combinedState sees these values.
        storage.preferences.edit().putString("address", "0xab12").putBoolean("is_first_entrance", false).commit()
        // A 64-character hex string, which is 32 bytes. Together with the PIN below, it makes an
        // account that has to be unlocked.
        storage.setPrivateKey("11".repeat(32))
        storage.setPincode("[1, 2, 3, 4, 5, 6]")
        // first() takes a single value, so each check sees the state as it stands at that moment.
        assertEquals(AppConfig.LOCKED, repository.combinedState.first())
        storage.preferences.edit().putBoolean("is_unlocked", true).commit()
        assertEquals(AppConfig.UNLOCKED, repository.combinedState.first())
    }
}
