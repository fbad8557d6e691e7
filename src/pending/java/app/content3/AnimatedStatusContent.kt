/*
 * Draws a 48dp centered status slot for one content item, choosing its look from a ContentStatus.
 * The class keeps the caller's callbacks and item data, and renderStatus reads them on each call.
 * Most states wrap an icon in a ProgressIndicator whose click reports the held uiState through
 * onAction. The error, building and none states do not.
 */
package app.content3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import indicator.ProgressBadge
import indicator.ProgressIndicator
import pro.obnedor.core.domain.model.ContentActionState

/**
 * errorAction is drawn for the error state, onAction receives uiState on a click, and sizeBytes
 * and the nullable actionState feed the icons and progress drawings.
 */
class AnimatedStatusContent(
    val errorAction: @Composable BoxScope.() -> Unit,
    val onAction: (ContentStatus) -> Unit,
    val uiState: ContentStatus,
    val sizeBytes: Long,
    val actionState: ContentActionState?
) {

    @Composable
    fun renderStatus(
        scope: AnimatedContentScope,
        status: ContentStatus
    ) {
        Box(Modifier.size(48.dp), contentAlignment = Alignment.Center) {
            // Called before the when, so the upload and download progress share one looping
            // transition at the same slot whatever branch runs.
            val transition = rememberInfiniteTransition(label = "indicator")
            when (status) {
                // Error draws the caller's content as-is, with no onAction click.
                ContentStatus.ERROR -> errorAction()
                ContentStatus.PENDING -> {
                    // Keyed on onAction and uiState, so the lambda is reused until either changes.
                    // It reports the held uiState, not the status argument, so the two can differ.
                    val errorCallback = remember(onAction, uiState) {
                        { onAction(uiState) }
                    }
                    ProgressIndicator(onClick = errorCallback) { PendingIcon(sizeBytes) }
                }
                ContentStatus.IN_QUEUE -> {
                    val errorCallback = remember(onAction, uiState) {
                        { onAction(uiState) }
                    }
                    ProgressIndicator(onClick = errorCallback) { QueuedIcon(sizeBytes) }
                }
                ContentStatus.UPLOADING -> {
                    val errorCallback = remember(onAction, uiState) {
                        { onAction(uiState) }
                    }
                    ProgressIndicator(onClick = errorCallback) {
                        // actionState may be null and is passed on unchanged with the shared
                        // transition.
                        UploadProgress(transition, actionState, sizeBytes)
                    }
                }
                ContentStatus.DOWNLOADING -> {
                    val errorCallback = remember(onAction, uiState) {
                        { onAction(uiState) }
                    }
                    ProgressIndicator(onClick = errorCallback) {
                        DownloadProgress(transition, actionState, sizeBytes)
                    }
                }
                ContentStatus.BUILDING -> {
                    // Has no click handler, so onAction is never called while building.
                    ProgressBadge()
                }
                ContentStatus.DONE -> {
                    val errorCallback = remember(onAction, uiState) {
                        { onAction(uiState) }
                    }
                    ProgressIndicator(onClick = errorCallback)
                }
                ContentStatus.EXISTED -> {
                    val errorCallback = remember(onAction, uiState) {
                        { onAction(uiState) }
                    }
                    ProgressIndicator(onClick = errorCallback) { ExistedIcon(sizeBytes) }
                }
                ContentStatus.DELETE -> {
                    val errorCallback = remember(onAction, uiState) {
                        { onAction(uiState) }
                    }
                    ProgressIndicator(onClick = errorCallback) { DeleteIcon(sizeBytes) }
                }
                // Leaves the 48dp box empty, but it still takes its space.
                ContentStatus.NONE -> {}
            }
        }
    }
}
