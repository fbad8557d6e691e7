/*
 * TrashEvent carrying the single ContentUiState a recovery request targets.
 */
package pro.obnedor.feature.files.ui.trash

import pro.obnedor.core_compose.elements.content.ContentUiState

data class OnRecoveryEvent(
    val content: ContentUiState
) : TrashEvent
