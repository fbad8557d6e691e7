package pro.obnedor.feature.profile.ui.screens.test_replication

import androidx.lifecycle.viewModelScope
import app.content.ContentFull
import app.content.ObservableStore
import app.session.AccountService
import app.transfer3.FileManager
import app.transfer3.FileRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pro.obnedor.core.domain.model.ContentMode
import upload.UploadManager
import java.util.UUID

/**
 * Uploads one picked file as a "Test replication" record: uploadState follows the upload in
 * percent, and uiState turns to TestReplicationDone once the upload call returns.
 */
class TestReplicationViewModel(
    val uploader: FileRepository,
    val fileSizes: FileManager,
    val uploadManager: UploadManager,
    val account: AccountService,
) : ObservableStore() {

    val uiState = MutableStateFlow<ReplicationEvent>(TestReplicationIdle)
    val uploadState = MutableStateFlow<ReplicationEvent>(FileUploadProgress(0.0))

    fun onEvent(event: TestReplicationEvent) {
        viewModelScope.launch(exceptionHandler) {
            val owner = account.credentials.address
            val now = System.currentTimeMillis()
            val mode = ContentMode(false, true, false, false, false, false, false, false)
            val size = fileSizes.getFileSize(event.uri.toString())
            // The record is titled "Test replication", with fresh ids, now in both time positions
            // and the size looked up for the uri.
            val content = ContentFull(
                UUID.randomUUID().toString(), owner, "Test replication", "", now, now, size, mode,
                null, null, UUID.randomUUID().toString(), 0, emptyList(), null,
            )
            uploader.uploadFile(content, event.uri.toString(), false) { progress ->
                // Progress is scaled by 100, so 0.42 is reported as 42.0.
                uploadState.value = FileUploadProgress((progress as Number).toDouble() * 100)
            }
            // TestReplicationDone is set only after the upload call returns.
            uiState.value = TestReplicationDone
        }
    }
}
