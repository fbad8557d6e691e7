/*
 * Exercises BackupRepository under Robolectric over an in-memory Room database, a real
 * MediaStoreSource and SecureStorage, which holds the account address the settings are found by. A
 * row inserted directly is read back, saved settings round-trip, and loading without an address
 * throws UnknownError.
 */
package app.backup

import android.net.Uri
import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import app.content.UnknownError
import app.backup2.AutoBackupSettings
import app.shared2.SecureStorage
import app.sharedlink.AutoBackupSettingsDB
import backup.BackupRepository
import java.security.Security
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.core_database.data.StorageDatabase
import start.FakeAndroidKeyStore

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SyncRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh database, closed in
     * close.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, StorageDatabase::class.java).build()
    private val storage: SecureStorage

    init {
        // Security providers are global to the process, so the null check registers the fake key
        // store only once. It must come before SecureStorage, which is built next.
        if (Security.getProvider(FakeAndroidKeyStore.NAME) == null) Security.addProvider(FakeAndroidKeyStore())
        storage = SecureStorage(context)
    }

    /**
     * This is declared after the init block, so it sees storage already assigned.
     */
    private val repository = BackupRepository(SettingsStore(storage, db.getDao()), MediaStoreSource(context))

    @After
    fun close() = db.close()

    @Test
    fun settingsOfTheStoredAddressAreReadWithoutItsHexPrefix() = runBlocking {
        // The row is keyed abc while the stored address is 0xabc, and loading still finds it.
        val saved = AutoBackupSettingsDB("abc", true, false, true, mapOf("DCIM" to true, "Screenshots" to false), 12, true, listOf("content://tree/docs"))
        performSuspending(db, false, true) { db.getDao().autoBackupSettingsInsertAdapter.insert(it, saved) }
        storage.preferences.edit().putString("address", "0xabc").commit()

        val settings = repository.loadSettings()!!

        // The folder map comes back as pairs in insertion order.
        assertEquals(listOf("DCIM" to true, "Screenshots" to false), settings.galleryFolders)
        assertEquals(listOf("content://tree/docs" to Uri.parse("content://tree/docs")), settings.fsFolders)
        assertEquals(12, settings.interval)
        assertEquals(true, settings.inCharge)
        assertEquals("0xabc", storage.address)
    }

    @Test
    fun savedSettingsAreReadBackForTheSameAccount() = runBlocking {
        storage.preferences.edit().putString("address", "0xabc").commit()
        val settings = AutoBackupSettings(
            true, true, false, listOf("DCIM" to true), true, 24, listOf("content://tree/docs" to Uri.parse("content://tree/docs")),
        )

        repository.saveSettings(settings)

        // The whole object is compared, so every field must survive the save and the load.
        assertEquals(settings, repository.loadSettings())
    }

    @Test
    fun withoutAnAddressLoadingTheSettingsFails() {
        // Nothing in this test stores an address before loading.
        assertThrows(UnknownError::class.java) { runBlocking { repository.loadSettings() } }
    }
}
