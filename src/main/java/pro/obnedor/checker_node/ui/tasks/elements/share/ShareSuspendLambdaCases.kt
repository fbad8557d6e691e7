/*
 * Builds a coroutine body, chosen by index, that runs a view model task on a captured value. Index
 * 17 uploads a picked file for test replication and reports progress and completion through the
 * view model's state flows. An index with no case throws when the coroutine runs.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share

import android.net.Uri
import app.content.ContentFull
import kotlinx.coroutines.CoroutineScope
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.feature.profile.ui.screens.test_replication.FileUploadProgress
import pro.obnedor.feature.profile.ui.screens.test_replication.TestReplicationDone
import pro.obnedor.feature.profile.ui.screens.test_replication.TestReplicationViewModel
import java.util.UUID

/**
 * The project's cases of the R8-merged coroutine bodies ShareElementCoroutine (also called
 * ShareSuspendLambda; the merged file src/pending/java/.../share/ShareElementCoroutine.kt stays
 * pending), under the constructor their callers use: ShareSuspendLambda(viewModel, value, null,
 * index). Add the cases your view models launch (union).
 */
class ShareSuspendLambda(
    private val viewModel: Any?,
    private val value: Any?,
    continuation: Any?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            17 -> uploadTestReplication()
            else -> error("ShareSuspendLambda case $index is not in the build")
        }
    }

    /**
     * Test replication: the picked file is uploaded as a record titled "Test replication", with
     * fresh ids, now in both time positions and the size looked up for the uri; uploadState
     * follows the upload in percent, and uiState turns to TestReplicationDone only after the upload
     * call returns.
     */
    private suspend fun uploadTestReplication() {
        // value must be the picked Uri and viewModel a TestReplicationViewModel; otherwise one of
        // these casts throws.
        val uri = value as Uri
        val viewModel = viewModel as TestReplicationViewModel
        // The account's address becomes the record's owner.
        val owner = viewModel.account.credentials.address
        val now = System.currentTimeMillis()
        val mode = ContentMode(false, true, false, false, false, false, false, false)
        val size = viewModel.fileSizes.getFileSize(uri.toString())
        val content = ContentFull(
            UUID.randomUUID().toString(), owner, "Test replication", "", now, now, size, mode,
            null, null, UUID.randomUUID().toString(), 0, emptyList(), null,
        )
        // uploadFile is awaited here, and each progress callback replaces uploadState with the
        // latest value.
        viewModel.uploader.uploadFile(content, uri.toString(), false) { progress ->
            // Progress is scaled by 100, so 0.42 is reported as 42.0.
            viewModel.uploadState.value = FileUploadProgress((progress as Number).toDouble() * 100)
        }
        // If uploadFile throws, this line is never reached and uiState keeps its previous value.
        viewModel.uiState.value = TestReplicationDone
    }
}
