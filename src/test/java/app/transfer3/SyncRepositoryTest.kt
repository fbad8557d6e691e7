/*
 * Runs uploads and downloads end to end through SyncRepository against an in-memory storage node
 * served over gRPC on this machine. It also uses an in-memory Room database and a local HTTP
 * server that returns the node list. start() wires the real parts in order: the keystore, the
 * content provider for picked files, the node, the session, the resolver, UploadManager and then
 * the repository. Tests upload with upload(), read the stored row back with stored(), download,
 * and compare bytes. Failures come from stopping the server or removing parts from the node.
 */
package app.transfer3

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.content.ContentFull
import app.content.NetworkError
import app.content.NetworkWaiter
import app.content.RootHashData
import app.content.ServerError
import app.core2.GlobalsHolder
import app.network.oracle.OracleRepository
import app.roothash2.ChannelBuilder
import app.roothash2.NodeClient
import app.session.SessionRepositoryImpl
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.sharedlink.SyncState
import app.support.LocalHttp
import app.transfer.MetaData
import app.transfer2.Web3Service
import io.grpc.Server
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import node.InMemoryStorageNode
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.core_database.data.StorageDatabase
import pro.obnedor.storage.data.repository.AppStateRepository
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter
import upload.UploadManager

/** Files go up to a storage node on this machine through the sync repository, and come back down. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncRepositoryTest {
    /** Serves the files of the cache folder as content://files/<name>, as a document picker would. */
    class Files : ContentProvider() {
        override fun onCreate() = true
        private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * The descriptor spans the whole file from offset 0.
         */
        override fun openAssetFile(uri: Uri, mode: String) = AssetFileDescriptor(openFile(uri, mode), 0, file(uri).length())
        /**
         * Only the size column is answered, whatever projection is asked for.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).length())) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val node = InMemoryStorageNode()
    private lateinit var server: Server
    /**
     * Every request gets the same answer: one pool holding one public node.
     */
    private val oracle = LocalHttp("""{"pool_id":4,"nodes":[{"host":"node.example","id":7,"port":443,"public":true}]}""")
    /**
     * Main-thread queries are allowed because the tests call the DAO directly from runBlocking on
     * the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, StorageDatabase::class.java).allowMainThreadQueries().build()
    private lateinit var session: SessionRepositoryImpl
    private lateinit var repository: SyncRepository

    @Before
    fun start() {
        // Installed before SecureStorage is built, since the key it stores a few lines down goes
        // through the keystore.
        FakeAndroidKeyStore.install()
        Robolectric.setupContentProvider(Files::class.java, "files")
        server = node.start()
        // Sends the node client to the local server's port; stop() clears it so it does not carry
        // into other tests.
        System.setProperty(ChannelBuilder.NODE_HOST_PROPERTY, "localhost:${server.port}")
        val storage = SecureStorage(context)
        // The account address and private key are written before the session is built, because the
        // session reads them from this storage.
        storage.preferences.edit().putString("address", "0x00112233445566778899aabbccddeeff00112233").commit()
        storage.setPrivateKey("4c0ab6625fdd4b97f9725e3f91fdaabefeb6d482746a4af40f53399132fc61c1")
        val networkManager = object : GlobalsHolder {}
        val network = NetworkWaiter().apply { wifiAvailable = true }
        session = SessionRepositoryImpl(storage, Web3Service(), null, ErrorToastPresenter(context, AppContextHolder(context)), networkManager)
        // a paid account: the file system may be synced
        session.balanceState.value = 1.0
        val files = ContentUriResolver(context, Dispatchers.IO)
        val oracleRepository = OracleRepository()
        val remote = UploadManager(
            network, NodeClient(context, MetaData("device", "android")), session, files, networkManager,
            oracleRepository, AppStateRepository(storage, files, null),
        )
        // Every method of this proxy returns null.
        val melraZo = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(billing.MelraZoService::class.java)) { _, _, _ -> null } as billing.MelraZoService
        repository = SyncRepository(
            Dispatchers.IO, ContentRepository(db.getDao()), files, remote, session, object : app.events.EmptyEvent {},
            network, context, networkManager, oracleRepository, melraZo,
        )
    }

    @After
    fun stop() {
        System.clearProperty(ChannelBuilder.NODE_HOST_PROPERTY)
        server.shutdownNow()
        oracle.close()
        db.close()
    }

    private fun localFile(name: String, size: Int): Pair<String, ByteArray> {
        // Seeded by size, so a given size always yields the same bytes and a failing run repeats.
        val bytes = Random(size).nextBytes(size)
        File(context.cacheDir, name).writeBytes(bytes)
        return "content://files/$name" to bytes
    }

    /**
     * Built with no part hashes and no parity count, as before an upload; stored() passes in the
     * values the upload wrote to the row.
     */
    private fun content(key: String, size: Long, hashes: List<ByteArray> = emptyList(), parity: Int? = null) = ContentFull(
        key, "root", "photo", "bin", 1L, 1L, size, ContentMode(false, true, false, false, false, false, false, false),
        seed = "seed-$key", poolId = 0, hashes = hashes, parityShards = parity,
    )

    /** The content as its stored row describes it after the upload (part hashes as their Base64 text). */
    private suspend fun stored(key: String): ContentFull {
        val row = db.getDao().loadFullByKey(key)!!
        // toByteArray takes the bytes of the Base64 text without decoding it, and the downloads
        // below work from these values.
        return content(key, row.sizeFile, row.hashes.map { (it as String).toByteArray() }, row.parityShards)
    }

    private suspend fun upload(key: String, size: Int): ByteArray {
        val (uri, bytes) = localFile(key, size)
        val content = content(key, size.toLong())
        // Enqueuing first creates the row; uploadFile then updates it, which is where the
        // unreachable-node test reads UPLOAD_ERROR.
        repository.enqueueSync(listOf(UploadFile(content, uri)))
        repository.uploadFile(content, uri, false) { }
        return bytes
    }

    @Test
    fun uploadedFileSyncsTheRootHashAndDownloadsBackEqual() = runBlocking {
        // Only this test starts the worker, because only this test waits for the file system to
        // sync after the upload.
        repository.startUploadWorker()
        val bytes = upload("0a0b0c0d", 1_200_000)

        // two data parts and one parity part reached the node
        assertEquals(3, node.files.values.single().size)
        // once the upload is done the file system goes to the node as version 1 over the 3 part hashes
        withTimeout(20_000) { while (db.getDao().loadByKey("0a0b0c0d")!!.syncState != SyncState.SYNCED_NOT_VERIFIED) delay(50) }
        assertEquals(1L, session.fsVersion)
        val synced = node.roothashes.values.single()
        // RootHashData is built only to decode the version bytes the node received; its other
        // fields are empty.
        assertEquals(1L, RootHashData(ByteArray(0), 0, ByteArray(0), ByteArray(0), 0, synced.version.toByteArray(), 0).version())
        assertEquals(3L, synced.partsCount)

        // The download uses the row's hashes and parity count, then its bytes are compared with
        // the upload.
        val file = repository.getCoroutine(stored("0a0b0c0d")) { }

        assertArrayEquals(bytes, file.readBytes())
    }

    @Test
    fun oneDataPartFileDownloadsBackEqual() = runBlocking {
        // 200,000 bytes fit in a single data part.
        val bytes = upload("0506", 200_000)

        assertArrayEquals(bytes, repository.getCoroutine(stored("0506")) { }.readBytes())
    }

    @Test
    fun streamGivingShortReadsIsUploadedInWholeParts() = runBlocking {
        val bytes = Random(7).nextBytes(1_200_000)
        // hands over at most 64 KiB a read, as a pipe or a network stream does
        val source = bytes.inputStream()
        val stream = object : java.io.InputStream() {
            override fun read() = source.read()
            // Each bulk read is capped at 65,536 bytes even when a larger buffer is offered.
            override fun read(b: ByteArray, off: Int, len: Int) = source.read(b, off, minOf(len, 65_536))
        }
        // Calls the encoder directly with a fresh OriginRegistry, bypassing the queue and the
        // store, so only the part count on the node is checked.
        repository.fsRemoteDataSource.encodeFileChunks(
            content("0708", 1_200_000), session.credentials, java.io.BufferedInputStream(stream), OriginRegistry(), null,
        )

        // two data parts and one parity part, as for the same file read whole
        assertEquals(3, node.files.values.single().size)
    }

    @Test
    fun uploadToAnUnreachableNodeFailsAndMarksTheRow() = runBlocking {
        // awaitTermination makes sure the server is fully down before the upload tries to reach
        // it.
        server.shutdownNow().awaitTermination()

        // The inner runBlocking is needed because assertThrows takes a plain, non-suspending
        // block.
        assertThrows(NetworkError::class.java) { runBlocking { upload("0e0f", 200_000) } }
        assertEquals(SyncState.UPLOAD_ERROR, db.getDao().loadByKey("0e0f")!!.syncState)
    }

    @Test
    fun downloadWithADataPartMissingEverywhereIsRebuiltFromParity() = runBlocking {
        val bytes = upload("0304", 1_200_000)
        // the first of the two data parts is on no node any more; the parity part stands in for it
        val first = android.util.Base64.decode(db.getDao().loadFullByKey("0304")!!.hashes.first() as String, 0)
        node.files.values.single().remove(first.joinToString("") { "%02x".format(it) })

        assertArrayEquals(bytes, repository.getCoroutine(stored("0304")) { }.readBytes())
    }

    @Test
    fun downloadWithAPartMissingEverywhereFails() = runBlocking {
        upload("0102", 200_000)
        // the file's data part and the parity part that could stand in for it are on no node any more
        for (hash in db.getDao().loadFullByKey("0102")!!.hashes) {
            node.files.values.single().remove(android.util.Base64.decode(hash as String, 0).joinToString("") { "%02x".format(it) })
        }

        // ServerError rather than NetworkError: the node is reachable but holds too few parts to
        // rebuild the file.
        assertThrows(ServerError::class.java) { runBlocking { repository.getCoroutine(stored("0102")) { } } }
        // the failed fetch (the media viewer's) leaves no copy of the file over its stored row: a rename is listed
        repository.renameFolder("0102", "renamed")
        assertEquals("renamed", repository.getFilesInDirectory("root").single().name)
    }
}
