/*
 * Seeds an in-memory Room database with two content rows. It then checks what
 * ReplicationsViewModel builds from them through ReplicationsDataSource and FsInfoCacheUseCase.
 * Expected are one totals row for the account "0xabc" and one row per stored file, with
 * percentages as the display mode. The model loads on its own at construction, with no event
 * needed.
 */
package pro.obnedor.feature.profile.ui.screens.replications

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.content.AccountInfo
import app.core2.GlobalsHolder
import app.session.AccountService
import app.sharedlink.ContentDB
import fsinfo.FsInfoCacheUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.core_database.data.StorageDatabase

/** The replications table: one summary row over the account and one row per stored file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReplicationsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new instance per test, so each test gets a fresh database, closed in close();
     * main-thread queries are allowed for the test thread's inserts.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, StorageDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun loadFillsTotalsAndFiles() {
        runBlocking {
            // Row "a" has size 10 and two hashes; row "b" has size 30 and three hashes.
            db.getDao().insertAll(listOf(row("a", 10L, listOf("1", "2")), row("b", 30L, listOf("3", "4", "5"))))
        }
        val account = object : AccountService {
            override val credentials = AccountInfo("0xabc", ByteArray(32))
            override val password: String? = null
            override fun startSync() = Unit
        }
        val viewModel = ReplicationsViewModel(
            Dispatchers.IO, ReplicationsDataSource(FsInfoCacheUseCase(db.getDao(), account, object : GlobalsHolder {})),
        )
        // Polls up to 100 times, 50 ms apart, until a file count appears; return@repeat only skips
        // that round's sleep.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.state.value.filesAll > 0) return@repeat
            Thread.sleep(50)
        }
        val state = viewModel.state.value
        assertEquals(2, state.filesAll)
        // The total 40 is the sum of the two rows' sizes, 10 + 30.
        assertEquals(TotalFileState("0xabc", 40L, listOf(5L), listOf(1f)), state.totals.single())
        // row() stores names as "name-<key>", so the prefix is stripped, and the list is sorted
        // because row order is not asserted.
        assertEquals(listOf("a" to 10L, "b" to 30L), state.files.map { it.fileName.removePrefix("name-") to it.total }.sortedBy { it.first })
        assertEquals(DataTypeShow.PERCENTS, state.dataTypeShow)
    }

    /**
     * Only the key, the name derived from it, the size and the hash list vary; every other column
     * is fixed.
     */
    private fun row(key: String, size: Long, hashes: List<String>) = ContentDB(
        key, "root", "seed", "name-$key", "txt", false, true, false, false, false, false, false, false,
        1L, size, 0L, 3, hashes, null, null, null, 2,
    )
}
