/*
 * Publishes the account's file system to its storage pool. Upload completions and refresh requests
 * are conflated into one channel, which a single polling coroutine drains, so many signals during
 * one sync cause only one more sync. Each sync reads the stored rows and builds the file system
 * from them. It computes a Merkle root over every part hash, signs it with a version and submits
 * it to at most 32 public nodes. It then saves the version and marks the rows. After reset,
 * startUploadPolling must run again before requests are served.
 */
package app.chain

import app.content.Entry
import app.content.MerkleRoots
import app.content.NetworkWaiter
import app.content.PublicNode
import app.content.RootHashData
import app.content.StorageFileSystem
import app.core2.GlobalsHolder
import app.network.oracle.OracleRepository
import app.session.AccountService
import app.session.SessionRepositoryImpl
import app.share.ShareHelper
import app.sharedlink.ContentDB
import app.sharedlink.SyncState
import app.transfer3.ChunkUtil
import app.transfer3.ContentRepository
import billing.MelraZoService
import java.nio.ByteBuffer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.logDebug
import pro.obnedor.core.domain.model.ContentMode
import upload.UploadManager

/**
 * Keeps the account's file system on the storage nodes: once uploads finish (or rows go), it
 * builds the file system from the stored rows and sends its root hash, one version up, to the
 * pool's nodes. Only the absent class's continuation frames were left in app/chain; this holds
 * what SyncRepository and LogoutJob call.
 */
class FsSyncManager(
    val scope: CoroutineScope,
    @JvmField val accountService: AccountService,
    val contentDao: ContentRepository,
    val remoteDataSource: UploadManager,
    val connectionManager: NetworkWaiter,
    val networkManager: GlobalsHolder,
    val storageOracleService: OracleRepository,
    val melraZoService: MelraZoService,
) {
    /**
     * CONFLATED keeps at most one pending request. trySend does not suspend on it, and three
     * signals during one sync trigger a single extra pass.
     */
    private val syncRequests = Channel<Unit>(Channel.CONFLATED)
    private var polling: Job? = null

    /** Starts syncing the file system whenever an upload finished or rows changed (once). */
    fun startUploadPolling() {
        // While a loop is running, a second call returns without starting another loop.
        if (polling?.isActive == true) return
        polling = scope.launch {
            for (request in syncRequests) {
                // Cancellation is rethrown so that reset can stop the loop. Any other failure is
                // logged, and the loop waits for the next request.
                try {
                    performUploadSync()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    logDebug(e.stackTraceToString(), "performUploadSync")
                }
            }
        }
    }

    /**
     * This does not suspend. A request sent before startUploadPolling waits in the channel until
     * the loop starts.
     */
    fun onUploadCompleted() {
        syncRequests.trySend(Unit)
    }

    /**
     * Sends the same signal as onUploadCompleted, for callers that changed rows rather than
     * finished an upload.
     */
    fun refresh() {
        syncRequests.trySend(Unit)
    }

    /** Stops syncing (logout); startUploadPolling starts again. */
    suspend fun reset() {
        // cancelAndJoin waits until the loop has ended, so no sync of this loop is still running
        // when reset returns.
        polling?.cancelAndJoin()
        polling = null
    }

    /**
     * The file system as the rows hold it: folders and uploaded files (not those still uploading
     * or failed), at the account's file-system version; second, the rows it was built from.
     */
    suspend fun prepareUploadData(): Pair<StorageFileSystem, List<ContentDB>> {
        // Reads one snapshot of the rows. Rows still uploading or failed are left out, as are
        // files with no part hashes; folders are kept even without hashes.
        val rows = contentDao.dao.observeAll().first().filter {
            it.syncState != SyncState.UPLOAD_STARTED && it.syncState != SyncState.UPLOAD_ERROR &&
                (it.isFolder || it.hashes.isNotEmpty())
        }
        // A null sync state is written as an empty string, and a null parityShards as 0.
        val entries = rows.mapTo(ArrayList()) { row ->
            Entry(
                row.originKey, row.dirKey, row.seed, row.name, row.ext, row.timeUpload, row.movedTime,
                modeOf(row), row.sizeFile, row.poolId, row.syncState?.name ?: "",
                row.hashes.map { it as String }, row.parityShards ?: 0,
            )
        }
        // accountService must be a SessionRepositoryImpl, or this cast throws ClassCastException.
        // A session with no stored version counts as 0.
        val version = (accountService as SessionRepositoryImpl).fsVersion ?: 0L
        return Pair(StorageFileSystem(version, entries), rows)
    }

    /**
     * Sends the root hash of the file system (all part hashes of its files) to the pool's public
     * nodes, one version above the newest the nodes or this device know, and marks the rows sent.
     */
    suspend fun performUploadSync() {
        val session = accountService as SessionRepositoryImpl
        val account = accountService.credentials
        val (fs, rows) = prepareUploadData()
        // The part hashes of all entries are flattened into one list in entry order, and the root
        // is computed over that order. An entry with null decodedHashes throws.
        val hashes = (fs.entries as List<Entry>).flatMap { it.decodedHashes!! }
        val pool = storageOracleService.getPoolInfo(account.address, ThresholdCheck(this, 0))
        val network = ShareHelper.getSelectedNetwork(networkManager).networkId

        // Builds the signed payload for one version. The signed bytes are the root hash followed
        // by the version as 8 big-endian bytes, so version 5 appends 00 00 00 00 00 00 00 05.
        fun rootHashData(version: Long): RootHashData {
            val rootHash = MerkleRoots.computeMerkleRoot(hashes)
            val versionBytes = ByteBuffer.allocate(8).putLong(version).array()
            val signature = ChunkUtil.signHash(account.privateKey, rootHash + versionBytes)
            return RootHashData(signature, network, account.addressBytes(), rootHash, hashes.size.toLong(), versionBytes, pool.poolId)
        }

        // A payload with version 0 is sent first, and any version in the answer is read back. The
        // new version is one above the higher of that and the local one. For example, 7 remote and
        // 5 local give 8; neither known gives 1.
        val remote = remoteDataSource.processRootHash(rootHashData(0L)) as RootHashData?
        val version = maxOf(remote?.version() ?: 0L, fs.version) + 1
        // A LinkedHashMap keeps the nodes in pool order, each with a null value.
        val nodes = LinkedHashMap<Any, Any?>()
        // Only the first 32 pool entries are considered, and of those only public nodes, so fewer
        // than 32 may remain.
        pool.nodes.take(32).filterIsInstance<PublicNode>().forEach { nodes[it] = null }
        remoteDataSource.submitMetadata(fs, nodes, rootHashData(version))

        // The version is saved only after submitMetadata returns. If submitMetadata throws, the
        // stored version is unchanged.
        session.setFsVersion(version)
        for (row in rows) {
            // Rows with a null sync state keep it; every other row becomes SYNCED_NOT_VERIFIED.
            if (row.syncState != null) contentDao.updateState(row.originKey, SyncState.SYNCED_NOT_VERIFIED, null)
        }
        "version $version, ${hashes.size} hashes".logDebug("performUploadSync")
    }

    /**
     * ORs in one ContentMode flag for each true field. A visible folder gives ModeDir or
     * ModeVisible, and a row with no flags gives 0.
     */
    private fun modeOf(row: ContentDB): Int {
        var mode = 0
        if (row.isFolder) mode = mode or ContentMode.ModeDir
        if (row.isVisible) mode = mode or ContentMode.ModeVisible
        if (row.isDeleted) mode = mode or ContentMode.ModeDeleted
        if (row.isShared) mode = mode or ContentMode.ModeShared
        if (row.isImported) mode = mode or ContentMode.ModeImported
        if (row.isAutoBackup) mode = mode or ContentMode.ModeAutoBackup
        if (row.isEmpty1) mode = mode or ContentMode.ModeEmpty1
        if (row.isEmpty2) mode = mode or ContentMode.ModeEmpty2
        return mode
    }
}
