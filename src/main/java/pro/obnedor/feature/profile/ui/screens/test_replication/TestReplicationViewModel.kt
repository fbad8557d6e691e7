/*
 * Holds the replication test's two state flows and starts one upload per picked file. onEvent
 * launches a ShareSuspendLambda on viewModelScope with the exceptionHandler context. A thrown
 * error reaches that context instead of the caller, and the upload's coroutine is cancelled when
 * the model is cleared.
 */
package pro.obnedor.feature.profile.ui.screens.test_replication

import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import app.session.AccountService
import app.transfer3.FileManager
import app.transfer3.FileRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareSuspendLambda
import upload.UploadManager

/**
 * Uploads one picked file as a "Test replication" record (absent in the first commit; written from
 * its callers): uploadState follows the upload in percent, and uiState turns to TestReplicationDone
 * once the upload call returns.
 */
class TestReplicationViewModel(
    val uploader: FileRepository,
    val fileSizes: FileManager,
    val uploadManager: UploadManager,
    val account: AccountService,
) : ObservableStore() {

    /**
     * Starts idle, and the screen shows its success text only while this is TestReplicationDone.
     */
    val uiState = MutableStateFlow<ReplicationEvent>(TestReplicationIdle)
    /**
     * Starts at 0 percent, so the bar is empty before any pick.
     */
    val uploadState = MutableStateFlow<ReplicationEvent>(FileUploadProgress(0.0))

    /**
     * A picked file (the first commit's onEvent, ViewModelActionDispatcher case 25): its upload
     * (ShareSuspendLambda case 17) runs on the model's scope.
     */
    fun onEvent(event: TestReplicationEvent) {
        viewModelScope.launch(exceptionHandler, block = ShareSuspendLambda(this, event.uri, null, 17))
    }
}
