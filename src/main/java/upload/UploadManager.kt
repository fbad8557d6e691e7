/*
 * Moves file content between the device and a storage pool. One path reads a local stream in steps
 * of up to 20 parts of 1048548 bytes, seals each part with a SHA-256 hash of the content seed and
 * the part index, adds parity parts and hands each step to the part uploader. Another path
 * rebuilds a file by passing its stored part hashes to a part downloader. Both paths first fetch
 * pool info for the account address, mark the content's action state through the registry, and
 * report progress as finished parts over an expected total, clearing the state when the count
 * reaches that total. Two further calls fetch a root hash from the pool's public nodes and submit
 * file-system metadata as chunked hash lists.
 */
package upload

import app.session.AccountService
import android.util.Base64
import app.transfer.FileInfo
import app.transfer.PartChunk
import chunk.PartChunkResult
import crypto.encryptWith
import app.content.AccountInfo
import app.content.ContentFull
import app.content.Entry as Entry2
import app.content.NetworkWaiter
import app.content.PublicNode
import app.content.RootHashData
import app.content.RootHashDataRequest
import app.content.StorageFileSystem
import app.roothash2.GrpcService
import app.support2.hexStringToBytes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import logging.logDebug
import app.core2.GlobalsHolder
import app.share.ShareHelper.getSelectedNetwork as selfNode
import app.network.oracle.OracleRepository
import parity.ScheduleStep
import parity.encodeParts
import app.content.DownloadingState
import app.content.UploadingState
import pro.obnedor.storage.data.repository.AppStateRepository
import result.UploadResult
import app.chain.PartDownloader
import app.chain.UploadManager as PartUploader
import app.transfer3.ChunkUtil as PartCodec
import app.transfer3.FileManager
import app.transfer3.OriginRegistry as ButtonLambda
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.math.max

class UploadManager(
    val connectionManager: NetworkWaiter,
    val grpcService: GrpcService,
    val accountService: AccountService,
    val fileManager: FileManager,
    val networkManager: GlobalsHolder,
    val storageOraculService: OracleRepository,
    val appConfigRepository: AppStateRepository,
) {
    /**
     * Rebuilds contentTo into fileTo. Each stored hash becomes an empty PartChunk indexed in
     * order, and the downloader is given the expected part count so its per-part callback can
     * drive progress.
     */
    suspend fun uploadFile(
        contentTo: ContentFull,
        fileTo: File,
        buttonLambda: ButtonLambda,
        progressLambda: ((Double) -> Unit)?,
    ) {
        val account = accountService.credentials
        val poolInfo = storageOraculService.getPoolInfo(account.address) { connectionManager.isOnline() }
        buttonLambda.register(contentTo.withActionState(DownloadingState(0.0)))
        progressLambda?.invoke(0.0)

        val fileToByteArray = byteArrayOf()

        // Writing an empty array creates fileTo, or empties it if it exists, before the download
        // starts.
        FileOutputStream(fileTo).use { fileOutputStream ->
            fileOutputStream.write(fileToByteArray)
        }

        // The address falls back to the account's own address bytes when the content has no share
        // owner.
        val fileInfo = FileInfo(
            filekey = hexStringToBytes(contentTo.originKey, null),
            address = contentTo.share?.spAddr ?: account.addressBytes(),
            chainId = selfNode(networkManager).networkId,
            poolId = poolInfo.poolId,
        )
        // Stored hashes are Base64 without padding, and their list order fixes each chunk's index.
        val list = contentTo.hashes.map { Base64.decode(it, Base64.NO_PADDING) }

        var indexT = 0
        val listT = ArrayList<PartChunk>()

        for (t in list) {
            listT.add(PartChunk(t, byteArrayOf(), indexT++))
        }

        val h = contentTo.parityShards ?: 0
        h.logDebug("parityShards")

        val hasParity = h > 0
        // The part count rounds up, so a sizeFile of 2097097 (two full parts plus one byte) gives
        // 3.
        val pSize = 1048548L
        val sizeT = contentTo.sizeFile.div(pSize).let {
            if (contentTo.sizeFile % pSize == 0L) it.toInt() else it.toInt() + 1
        }

        val partsToScheduleT = sizeT

        var downloadedParts = 0
        val startTime = System.currentTimeMillis()
        val downloader = PartDownloader(
            fileInfo,
            contentTo,
            account,
            listT,
            {
                // Runs once per finished part and counts data parts only, so 3 of 4 parts reports
                // 0.75 and the fourth clears the action state.
                downloadedParts++
                progressLambda?.invoke(downloadedParts.toDouble() / partsToScheduleT)
                if (downloadedParts == partsToScheduleT) {
                    "done in ${System.currentTimeMillis() - startTime} ms".logDebug("download")
                    buttonLambda.register(contentTo.withActionState(null))
                }
            },
            poolInfo,
            grpcService,
            selfNode(networkManager),
        )

        // SupervisorJob keeps one failed child from cancelling the others. This scope is separate
        // from the caller's, so it is cancelled in finally to stop anything still running in it
        // after download returns or throws.
        val scope = CoroutineScope(SupervisorJob())
        try {
            coroutineScope {
                downloader.download(
                    scope,
                    listT,
                    partsToScheduleT,
                    h,
                    hasParity,
                    fileTo,
                    contentTo,
                )
            }
        } finally {
            if (scope.isActive) {
                scope.cancel()
            }
        }
    }

    suspend fun processRootHash(
        rootHashData: RootHashData,
    ): Any? {
        val credentials = accountService.credentials
        // The node list is cut to 32 before non-public nodes are dropped, so fewer than 32 nodes
        // may be asked.
        val poolInfo = storageOraculService.getPoolInfo(credentials.address) { connectionManager.isOnline() }
        // Only the first 32 nodes of the pool are asked
        val publicNodes = poolInfo.nodes.take(32).filter { it is PublicNode }
        return coroutineScope {
            grpcService.fetchRootHash(publicNodes, rootHashData)
        }
    }

    suspend fun submitMetadata(
        storageFileSystem: StorageFileSystem,
        map: Map<*, *>,
        rootHashData: RootHashData,
    ): RootHashData {
        // Every entry must have decodedHashes set, because a null one throws. Hashes from all
        // entries are flattened in entry order.
        val metaList = (storageFileSystem.entries as List<Entry2>).flatMap { it.decodedHashes!! }
        // An empty file system still sends one chunk holding a zeroed 32-byte hash
        val hashChunks = if (metaList.isEmpty()) {
            listOf(listOf(ByteArray(32)))
        } else {
            // Each list holds at most 90000 hashes, so 200000 hashes would go as 90000, 90000 and
            // 20000.
            metaList.chunked(90000)
        }
        // records carries each entry's string form of its hashes, sent alongside the byte chunks.
        val records = (storageFileSystem.entries as List<Entry2>).flatMapTo(ArrayList()) { it.hashesString }
        val rhdr = RootHashDataRequest(rootHashData, hashChunks, records)

        return coroutineScope {
            grpcService.submitRootHash(map, rhdr)
        }
    }

    /**
     * Opens the file at filePathType as a buffered stream and uploads it through encodeFileChunks.
     * use closes the stream whether encoding returns or throws.
     */
    suspend fun downloadFile(
        contentTo: ContentFull,
        filePathType: String,
        buttonLambda: ButtonLambda,
        progressLambda: ((Double) -> Unit)?,
    ): UploadResult {
        val credentials = accountService.credentials

        return BufferedInputStream(fileManager.openStream(filePathType)).use { stream ->
            encodeFileChunks(
                contentTo,
                credentials,
                stream,
                buttonLambda,
                progressLambda,
            )
        }
    }

    /** Reads the stream step by step, seals each part with its seed hash, adds parity parts and uploads them. */
    suspend fun encodeFileChunks(
        contentTo: ContentFull,
        credentials: AccountInfo,
        stream: BufferedInputStream,
        buttonLambda: ButtonLambda,
        progressLambda: ((Double) -> Unit)?,
    ): UploadResult {
        // Sets the number of parity parts per full 20-part step, read from preferences with a
        // default of 10. Zero turns parity off.
        val parityShards = appConfigRepository.appPreference.preferences.getInt(
            "parity_shards",
            10
        )
        val poolInfo = storageOraculService.getPoolInfo(credentials.address) { connectionManager.isOnline() }
        buttonLambda.register(contentTo.withActionState(UploadingState(0.0)))
        progressLambda?.invoke(0.0)

        val strg = hexStringToBytes(contentTo.originKey, null)

        val fileInfo = FileInfo(
            filekey = strg,
            address = credentials.addressBytes(),
            chainId = selfNode(networkManager).networkId,
            poolId = poolInfo.poolId,
        )

        var steIndex = 0
        var bIndex = 0
        var partCounter = 0

        // Uses the same round-up part count as uploadFile.
        val size = contentTo.sizeFile.let {
            val x = it / 1048548
            if (it % 1048548 == 0L) x else x + 1
        }.toInt()

        // Total number of parts to upload, parity parts included
        var lSize = size
        // A dry run of the step schedule that yields bIndex, the total of data and parity parts
        // the progress callback counts toward. With 25 parts and 10 parity shards, a 20-part step
        // adds 30, then 5 parts get max(1, (50+19)/20) = 3 parity and add 8, so bIndex is 38.
        while (lSize > 0) {
            val defScheduleStep = 20
            val partsPerStep = lSize.coerceAtMost(defScheduleStep).coerceAtMost(20)
            // A short final step gets parity scaled by partsPerStep/20, rounded up, with at least
            // one part.
            val lScheduleStep = ScheduleStep(
                partsPerStep,
                when {
                    parityShards == 0 -> 0
                    partsPerStep >= 20 -> parityShards
                    else -> max(1, (partsPerStep * parityShards + 19) / 20)
                },
            )
            lSize -= lScheduleStep.partsPerStep
            bIndex += lScheduleStep.partsPerStep + lScheduleStep.parityShards
        }

        var uploadedParts = 0
        val startTime = System.currentTimeMillis()
        val uploader = PartUploader(
            fileInfo,
            contentTo,
            connectionManager,
            credentials,
            {
                // Completion fires only when uploadedParts equals bIndex, so the pre-pass schedule
                // must match the one built in the loop below.
                uploadedParts++
                progressLambda?.invoke(uploadedParts.toDouble() / bIndex)
                if (uploadedParts == bIndex) {
                    "done in ${System.currentTimeMillis() - startTime} ms".logDebug("upload")
                    buttonLambda.register(contentTo.withActionState(null))
                }
            },
            poolInfo,
            grpcService,
            null,
            networkManager,
        )

        // sdr is the seed text that, joined with a part's global index, yields that part's sealing
        // hash.
        var sdr = contentTo.seed
        // Room for 20 parts of 1048548 bytes per step
        val buffer = ByteArray(20970960)

        val m = mutableListOf<ByteArray>()
        val l = mutableSetOf<Long>()

        // Reads run on the IO dispatcher. Every step except the last fills the whole buffer, so
        // step boundaries fall on multiples of 20 parts.
        var bytesRead = withContext(Dispatchers.IO) { readStep(stream, buffer) }
        while (bytesRead != -1) {
            "upload step $steIndex".logDebug("upload")

            // Copying only the bytes read keeps a short final step from carrying leftover data
            // from the previous step.
            val bytes = buffer.copyOfRange(0, bytesRead)

            // Splits the step into parts of 1048548 bytes. The second value is the data size
            // passed on in PartChunkResult.
            val partChunkResult = PartCodec.splitIntoChunks(1048548, bytes)
            val listPartChunk = partChunkResult.first
            val dataSize = partChunkResult.second.toLong()

            val partChunks = listPartChunk.mapIndexed { index, data ->
                val additionalBytes: ByteArray = "$sdr${steIndex + index}"
                    .toByteArray()
                val seedHash = try {
                    val digest = MessageDigest.getInstance("SHA-256")
                    digest.digest(additionalBytes)
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException("Couldn't find a SHA-256 provider", e)
                }
                // Each part is sealed with its seed hash, and the part hash is the Merkle root of
                // the sealed bytes, not of the plain data.
                val seedData = data.encryptWith(seedHash)
                val partHash = PartCodec.computeMerkleRoot(seedData)
                PartChunk(partHash, seedData, steIndex + index)
            }

            val partSchedule =
                PartChunkResult(dataSize.toInt(), partChunks = partChunks)
            // steIndex advances by data parts only, which keeps seed indexes contiguous over data
            // parts.
            steIndex += partSchedule.partChunks.size

            val partsPerStepToSchedule = partSchedule.partChunks.size.coerceAtMost(20)
            // Uses the same parity rule as the pre-pass. Any change must be made in both places,
            // or the progress count will not end exactly at bIndex.
            val scheduleStep = ScheduleStep(
                partsPerStep = partsPerStepToSchedule,
                parityShards = when {
                    parityShards == 0 -> 0
                    partsPerStepToSchedule >= 20 -> parityShards
                    else -> max(
                        1,
                        (partsPerStepToSchedule * parityShards + 19) / 20
                    )
                },
            )
            val partsT = if (parityShards > 0) {
                // partCounter gives encodeParts this step's global position among all data and
                // parity parts sent so far.
                partSchedule.partChunks.encodeParts(scheduleStep, partCounter)
            } else {
                partSchedule.partChunks
            }

            // Each step's result adds its uploaded entries to m and its nodes to the set l, which
            // drops repeats across steps.
            uploader.upload(partsT).let { buttonActionState ->
                m += buttonActionState.uploaded
                l += buttonActionState.nodes
            }
            partCounter += scheduleStep.partsPerStep + scheduleStep.parityShards
            bytesRead = withContext(Dispatchers.IO) { readStep(stream, buffer) }
        }

        // The result carries the parity setting that was used for every step.
        return UploadResult(m, poolInfo.poolId, l, parityShards)
    }

    /** Fills the buffer until it is full or the stream ends; returns -1 when nothing was read. */
    private fun readStep(stream: BufferedInputStream, buffer: ByteArray): Int {
        var total = 0
        // A single read may return fewer bytes than requested, so reading repeats until the buffer
        // is full or the stream ends.
        while (total < buffer.size) {
            val n = stream.read(buffer, total, buffer.size - total)
            if (n == -1) break
            total += n
        }
        return if (total == 0) -1 else total
    }
}
