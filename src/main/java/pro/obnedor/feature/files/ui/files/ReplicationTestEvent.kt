/*
 * Files-screen event carrying one content item for a replication test, printed as
 * ReplicationTest(...).
 */
package pro.obnedor.feature.files.ui.files

import pro.obnedor.core_compose.elements.content.ContentUiState

data class ReplicationTestEvent(val content: ContentUiState) : FilesEvent {
    override fun toString(): String = "ReplicationTest(content=$content)"
}
