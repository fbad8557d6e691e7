/*
 * Wires the app's real component to an in-memory gRPC storage node and a canned HTTP oracle.
 * Before each test a content provider serves the test files, the node is started and its port set
 * as a system property, and storage gets an address and key. The session balance and wifi state
 * are also set directly. @After clears the property, shuts the node down and closes the oracle.
 */
package pro.obnedor.feature_data_load_service.service

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.content.ContentFull
import app.di.AppComponent
import app.di.appPreference
import app.di.accountService
import app.di.fileDownloader
import app.di.fileRepository
import app.di.networkWaiter
import app.roothash2.ChannelBuilder
import app.session.SessionRepositoryImpl
import app.support.LocalHttp
import app.transfer3.SyncRepositoryTest
import app.transfer3.UploadFile
import io.grpc.Server
import java.io.File
import java.time.Duration
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import node.InMemoryStorageNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import androidx.lifecycle.SavedStateHandle
import app.di.ActivityComponent
import app.di.AppServiceFactory
import app.di.ViewModelMapProvider
import app.di.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import pro.obnedor.feature.files.ui.trash.TrashScreenViewModel
import savedstate.ComponentBuilder
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.storage.StorageApp
import start.StartHost

/**
 * The transfer service as the program runs it: the files tab's queue asks the app's load-state
 * holder for a refresh, which starts and binds NetworkForegroundService; the service takes its
 * parts from the app's component and uploads the queued file to a node on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkServiceStartTest {
    companion object {
        /**
         * Runs once per class, before the application's component or storage is used.
         */
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    /**
     * The application is StorageApp here, so its generated component supplies every object the
     * tests use.
     */
    private val app = ApplicationProvider.getApplicationContext<StorageApp>()
    private val component = app.generatedComponent() as AppComponent
    /**
     * Keeps what was uploaded in memory: files by entry, each holding its parts, and the root
     * hashes that were published.
     */
    private val node = InMemoryStorageNode()
    private lateinit var server: Server
    // the oracle: the pool and (for the session's sync the upload starts) the paid balance
    private val oracle = LocalHttp("""{"pool_id":4,"nodes":[{"host":"node.example","id":7,"port":443,"public":true}],"tby_balance":1000000,"tby_divider":1000000}""")

    @Before
    fun start() {
        Robolectric.setupContentProvider(SyncRepositoryTest.Files::class.java, "files")
        StartHost.setDeviceId(app)
        server = node.start()
        // Points the node channels at the in-memory server's actual port.
        System.setProperty(ChannelBuilder.NODE_HOST_PROPERTY, "localhost:${server.port}")
        val storage = component.appPreference.get()
        // commit() writes synchronously, so the session finds the address when it first reads
        // storage.
        storage.preferences.edit().putString("address", "0x00112233445566778899aabbccddeeff00112233").commit()
        storage.setPrivateKey("4c0ab6625fdd4b97f9725e3f91fdaabefeb6d482746a4af40f53399132fc61c1")
        (component.accountService.get() as SessionRepositoryImpl).balanceState.value = 1.0
        // Marks wifi as available.
        component.networkWaiter.get().wifiAvailable = true
    }

    @After
    fun stop() {
        System.clearProperty(ChannelBuilder.NODE_HOST_PROPERTY)
        server.shutdownNow()
        oracle.close()
    }

    @Test
    fun queuedUploadStartsTheServiceWhichUploadsToTheNode() = runBlocking {
        // Random(1) gives the same 1,200,000 bytes on every run, matching the size stated in the
        // ContentFull.
        File(app.cacheDir, "photo").writeBytes(Random(1).nextBytes(1_200_000))
        val content = ContentFull(
            "0a0b", "root", "photo", "bin", 1L, 1L, 1_200_000L, ContentMode(false, true, false, false, false, false, false, false),
            seed = "seed-0a0b", poolId = 0, hashes = emptyList(),
        )
        // the service as the system creates it for the start; its binder answers the bind
        val service = Robolectric.buildService(NetworkForegroundService::class.java).create()
        val name = ComponentName(app, NetworkForegroundService::class.java)
        // Registers this instance's binder for the component name, so the holder's bindService
        // connects to this service object.
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.get().onBind(Intent()))

        // what the files tab does for an upload
        component.fileRepository.get().enqueueSync(listOf(UploadFile(content, "content://files/photo")))
        val holder = component.fileDownloader.get()
        // The refresh is scheduled, not run at once, so the main looper is advanced 600 ms to let
        // it start and bind the service.
        holder.scheduleRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        assertEquals(name, shadowOf(app).nextStartedService.component)
        // Same instance: the binder handed to the holder belongs to the service built above.
        assertSame(service.get(), holder.service)
        // The start intent is only recorded by Robolectric, so the command is delivered here by
        // hand.
        service.startCommand(0, 1)
        // two data parts and one parity part reach the node
        withTimeout(30_000) { while (node.files.values.sumOf { it.size } < 3) delay(50) }
        // single() also checks that all three parts belong to one file entry.
        assertEquals(3, node.files.values.single().size)
    }

    @Test
    fun openingTheTrashStartsTheFileSystemSyncToTheNodes() = runBlocking {
        // Random(2) gives the same 200,000 bytes on every run.
        File(app.cacheDir, "note").writeBytes(Random(2).nextBytes(200_000))
        val content = ContentFull(
            "0c0d", "root", "note", "bin", 1L, 1L, 200_000L, ContentMode(false, true, false, false, false, false, false, false),
            seed = "seed-0c0d", poolId = 0, hashes = emptyList(),
        )
        val repository = component.fileRepository.get()
        repository.enqueueSync(listOf(UploadFile(content, "content://files/note")))
        // The upload is run directly on the repository, not through the service.
        repository.uploadFile(content, "content://files/note", false) { }
        // The upload alone publishes no root hash; the sync started below does.
        assertTrue(node.roothashes.isEmpty())

        // the trash's model as the DI builds it for the trash route
        val index = ViewModelMapProvider.keyNames().keys.indexOf(TrashScreenViewModel::class.java.name)
        val factory = ComponentBuilder(6, component, ActivityComponent(component)).savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(RetainedLifecycleImpl()).build() as AppServiceFactory
        // get() creates the trash model, and creating it is what starts the sync.
        ViewModelProvider(component, factory, index).get()
        // Runs main-thread work that creating the model posted.
        shadowOf(Looper.getMainLooper()).idle()

        // the file system, version 1 over the file's parts, reaches the node
        withTimeout(20_000) { while (node.roothashes.isEmpty()) delay(50) }
        // single() checks that exactly one root hash was published, covering two parts.
        assertEquals(2L, node.roothashes.values.single().partsCount)
    }
}
