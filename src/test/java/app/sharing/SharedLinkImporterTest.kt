/*
 * Drives SharedLinkImporter with files served through a test ContentProvider. link writes a
 * 32-byte header holding the version and the length of the encrypted entry list. After it comes
 * the list, encrypted by AppUtils.encryptData under the SHA-256 of the key bytes, and then a JSON
 * key map; link returns the file's content URI. One test follows a version 1 link far enough to
 * record the import event. The other checks that a version 2 link records no event.
 */
package app.sharing

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.test.core.app.ApplicationProvider
import app.helpers.AppUtils
import app.core2.GlobalsHolder
import app.session.SessionRepositoryImpl
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.transfer2.Web3Service
import com.my.tracker.MyTracker
import io.SharedLinkHolder
import java.io.File
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/** A shared link opened from another app (VIEW uri) is read, its key found and its entries decrypted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedLinkImporterTest {
    /**
     * Serves files from the cache directory by the URI's last path segment, so the file name link
     * writes becomes its content address; files open read-only.
     */
    class Links : ContentProvider() {
        override fun onCreate() = true
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var importer: SharedLinkImporter

    @Before
    fun start() {
        Robolectric.setupContentProvider(Links::class.java, "links")
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(context)
        storage.preferences.edit().putString("address", "0xab12").commit()
        // The account needs an address and a key in storage before SessionRepositoryImpl is built
        // on it.
        storage.setPrivateKey("0102")
        val toasts = ErrorToastPresenter(context, AppContextHolder(context))
        val account = SessionRepositoryImpl(storage, Web3Service(), null, toasts, object : GlobalsHolder {})
        importer = SharedLinkImporter(account, SharedLinkHolder(account), context, toasts, AnalyticsEventTracker(context))
    }

    private fun link(name: String, version: Long, keys: String): Uri {
        // The same three bytes both derive the encryption key and appear as hex 010203 in the key
        // map, so the importer can find them and decrypt with them.
        val key = byteArrayOf(1, 2, 3)
        val entries = """[{"originKey":"0a","extension":"jpg","seed":"s","poolId":4,"hashes":["aa","bb"],"name":"photo","network":137,"size":10,"spAddr":"0x01"}]"""
        val info = AppUtils.encryptData(entries.toByteArray(), MessageDigest.getInstance("SHA-256").digest(key))
        // Only the first 16 of the 32 header bytes are filled, 8 for the version and 8 for the
        // length of info; ByteBuffer.allocate leaves the rest zero.
        val header = ByteBuffer.allocate(32).putLong(version).putLong(info.size.toLong()).array()
        // KEY in the key map is replaced by the hex key before the map is appended after the
        // ciphertext.
        File(context.cacheDir, name).writeBytes(header + info + keys.replace("KEY", "010203").toByteArray())
        return Uri.parse("content://links/$name")
    }

    @Test
    fun linkForAnyoneIsDecryptedUpToTheUnfinishedSave() {
        val uri = link("anyone", 1, """{"keys":{"":"KEY"}}""")

        // the save of the link is still a TODO in the app
        assertThrows(NotImplementedError::class.java) { runBlocking { importer.importSharedLink(uri) } }
        val event = MyTracker.getTrackedEvents().last()
        // The event counts the entry's two hashes, "aa" and "bb", as part_count 2.
        assertEquals("import_from_anyone" to mapOf("part_count" to "2"), event.key to event.value)
    }

    @Test
    fun otherVersionsAreRefused() = runBlocking {
        // Comparing the event count before and after shows that the version 2 link is dropped
        // before any event is tracked.
        val before = MyTracker.getTrackedEvents().size
        importer.importSharedLink(link("v2", 2, """{"keys":{"":"KEY"}}"""))

        assertEquals(before, MyTracker.getTrackedEvents().size)
    }
}
