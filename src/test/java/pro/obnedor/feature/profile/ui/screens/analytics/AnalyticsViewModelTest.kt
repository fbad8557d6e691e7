/*
 * Fills an in-memory Room StorageDatabase with three ContentDB rows and builds AnalyticsViewModel
 * over an FsInfoCacheUseCase that reads its DAO. The test polls the main looper until the loaded
 * state arrives, then checks the one file shown and its parts. It then sends ChangeReplicationShow
 * and polls again until the state switches lists.
 */
package pro.obnedor.feature.profile.ui.screens.analytics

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
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/** The analytics screen's model lists the stored files from the file system info of the local table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * allowMainThreadQueries lets the DAO run on the test thread. The database is closed after
     * each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, StorageDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun loadShowsTheStoredFilesWithTheirParts() {
        runBlocking {
            // The three rows are a file with three hashes, a folder, and a deleted file. Only "a"
            // is expected, giving a totalCount of 1.
            db.getDao().insertAll(listOf(row("a", false, listOf("h1", "h2", "h3")), row("dir", true, emptyList()), row("gone", false, listOf("h"), deleted = true)))
        }
        val account = object : AccountService {
            override val credentials = AccountInfo("0xabc", ByteArray(32))
            override val password: String? = null
            override fun startSync() = Unit
        }
        val viewModel = AnalyticsViewModel(
            Dispatchers.IO, ErrorToastPresenter(context, AppContextHolder(context)),
            AnalyticsDataHolder(FsInfoCacheUseCase(db.getDao(), account, object : GlobalsHolder {})),
        )
        // Up to 100 rounds of idling the looper with 50 ms sleeps. return@repeat ends only the
        // current round, so later rounds just idle.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.state.value.totalCount > 0) return@repeat
            Thread.sleep(50)
        }
        val state = viewModel.state.value
        assertEquals(1L, state.totalCount)
        val file = state.replications.single()
        // The FsFile carries the key, the "name-" name and the 10L the row helper puts in every
        // row.
        assertEquals(FsFile("a", "name-a", 10L), file.file)
        assertEquals(listOf(3L), file.replicatedParts)
        // A fresh load shows the FILES list.
        assertEquals(ReplicationShow.FILES, state.replicationShow)

        // the screen's toggle switches to the replications list
        viewModel.onEvent(ChangeReplicationShow(ReplicationShow.REPLICATIONS))
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.state.value.replicationShow == ReplicationShow.REPLICATIONS) return@repeat
            Thread.sleep(50)
        }
        assertEquals(ReplicationShow.REPLICATIONS, viewModel.state.value.replicationShow)
    }

    /**
     * Every row shares the same fixed fields. Only the key, the folder and deleted flags and the
     * hash list vary, and the name is "name-" plus the key.
     */
    private fun row(key: String, folder: Boolean, hashes: List<String>, deleted: Boolean = false) = ContentDB(
        key, "root", "seed", "name-$key", "txt", folder, true, deleted, false, false, false, false, false,
        1L, 10L, 0L, 3, hashes, null, null, null, 2,
    )
}
