/*
 * Uploads one file for a piece of content and records its sync state in the local store. On the
 * account's first upload it first announces the upload to the storage oracle with a message signed
 * by the owner's key, then starts sync. A preview is built in a child coroutine while the upload
 * runs. Any failure unregisters progress, marks the content, cancels the preview job, deletes the
 * preview file and rethrows.
 */
package app.transfer3

import app.account.AppServices
import app.content.ContentFull
import app.content.TimeoutError.TimeoutError
import app.support2.toContentRecord
import app.events.Event as Event2
import app.events.EventTracker.recordFailure
import app.events.EventTracker.recordSuccess
import app.events2.UploadFile
import app.session.SessionRepositoryImpl
import app.sharedlink.SyncState
import app.core.bytesToHexString
import app.util3.logDebug
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.web3j.crypto.Credentials
import org.web3j.crypto.Sign
import java.io.File
import java.util.concurrent.CancellationException
import app.chain.ThresholdCheck
import app.transfer3.ContentUriResolver as FileManagerImpl

internal suspend fun CoroutineScope.uploadFileCoroutine(
    syncRepository: SyncRepository,
    filePath: String,
    content: ContentFull,
    onUpload: (Any) -> Unit,
    alreadySaved: Boolean
) {
    val tag = "UPLOAD FILE"
    val sessionRepository = syncRepository.accountService as SessionRepositoryImpl
    val fsDao = syncRepository.fsLocalDataSource
    val progressCtrl = syncRepository.changeTracker
    val contentId = content.originKey
    val context = syncRepository.context

    if (sessionRepository.needsFirstUploadState.value) {
        // The pool id fetched here goes into both the signed message and the firstUpload call, so
        // the two always agree.
        val poolInfo = syncRepository.storageOracleService.getPoolInfo(sessionRepository.credentials.address, ThresholdCheck(syncRepository.uploadManager, 2))
        val ownerAccount = sessionRepository.credentials
        val ownerAddress = ownerAccount.address
        val currentTimestamp = System.currentTimeMillis() / 1000

        // the first upload is announced with a message signed by the owner's key
        val message = "tby:first-upload:$ownerAddress:${poolInfo.poolId}:$currentTimestamp"
        val messageHash = message.toByteArray(Charsets.UTF_8)
        val signatureObj = Sign.signPrefixedMessage(messageHash, Credentials.create(ownerAccount.privateKey.bytesToHexString()).ecKeyPair)
        // The signature is r, s and v joined in that order, as hex with a 0x prefix.
        val signature = "0x" + signatureObj.r.plus(signatureObj.s).plus(signatureObj.v).bytesToHexString()

        val firstUploadAckResult = syncRepository.storageOracleService.firstUpload(ownerAddress, poolInfo.poolId, currentTimestamp, signature)

        // Throwing here stops the upload before any sync state or progress is touched.
        if (!firstUploadAckResult) throw RuntimeException("First upload notification failed")

        sessionRepository.startSync()
    }

    val preview = Event2("uploadFile")
    // The preview runs alongside the upload and is cancelled only on the failure path.
    val job = launch { syncRepository.createPreview(filePath, content) }
    try {
        val size = (syncRepository.fileManager as FileManagerImpl).getFileSize(filePath)
        // An empty file is rejected through TimeoutError, so it takes the error path below.
        if (size == 0L) throw TimeoutError
        var amount = fsDao.usedStorageFlow().first()
        // Used storage is scaled by one million before the file size is added; for example, amount
        // 100 and size 500 give 100,000,500, which is under the limit.
        val newStore = ((size + 1_000_000L * amount) > 125_825_760_000L)
        if (newStore) throw RuntimeException("Max size")

        fsDao.updateState(contentId, SyncState.UPLOAD_STARTED, null)

        var result = syncRepository.fsRemoteDataSource.downloadFile(content, filePath, progressCtrl, onUpload)

        // When alreadySaved is true, an UploadFile event is sent and a full record is inserted;
        // otherwise the existing row gets its hashes, shards and pool id.
        if (alreadySaved) {  // save meta
            val appServices = syncRepository.melraZoService as AppServices
            val repository = appServices.networkService
            repository.handleEvent(UploadFile(contentId, content.dirKey, content.sizeFile, content.ext, true))
            val localContent = toContentRecord(content).copy(hashes = result.hashes(), parityShards = result.parityShards, syncState = SyncState.UPLOADED_NOT_SYNCED, poolId = result.poolId)
            fsDao.insertAll(listOf(localContent))

        } else {
            fsDao.updateStateAndHashes(result.hashes(), result.parityShards, result.poolId, contentId, SyncState.UPLOADED_NOT_SYNCED)
        }

        logDebug(tag, "SAVE FS")
        progressCtrl.unregister(contentId)
        recordSuccess(preview)
        syncRepository.uploadManager.onUploadCompleted()
    } catch (e: Throwable) {
        progressCtrl.unregister(contentId)
        // Cancellation goes through upsertAll instead of being marked UPLOAD_ERROR with a
        // timestamp.
        if (e !is CancellationException) {
            fsDao.updateState(contentId, SyncState.UPLOAD_ERROR, System.currentTimeMillis())
        } else {
            fsDao.upsertAll(listOf(contentId), emptyMap())
        }
        // The preview job is joined before its file is deleted, so it can no longer write the file
        // once the delete runs.
        job.cancelAndJoin()

        // clear preview
        try {
            val dir = context.filesDir.toString() + "/preview/"
            File(dir, contentId).delete()
        } catch (e: Throwable) {
            logDebug(e, "removePreviewFile")
        }
        recordFailure(preview)
        // The exception is rethrown so callers also see the failure.
        throw e
    }
}
