/*
 * Renders the files screen body from a FilesUiEvent. The initial state shows a centred loading
 * indicator and, once, calls onStorageClick(0). A loaded state is handed with every stored value
 * and callback to FilesContent. The class only forwards values; it keeps no state of its own.
 */
package pro.obnedor.feature.files.ui.files

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import backup.UpFilter
import loading.LoadingIndicator
import pro.obnedor.core_compose.elements.content.ContentUiState
import app.shared.Wrapper
import sorting.SortOption

/**
 * Every constructor value is passed on unchanged to FilesContent or the init effect.
 */
class FilesScreenRenderer(
    val onStorageClick: (Int) -> Unit,
    val upFilter: UpFilter,
    val dataSource: Wrapper,
    val usageRatio: Double?,
    val sortOption: SortOption,
    val headerState: HeaderState,
    val title: String,
    val onRetry: (Int) -> Unit,
    val onItemClick: (ContentUiState, Boolean) -> Unit,
    val onItemLongClick: (ContentUiState, Boolean) -> Unit,
    val onFab: () -> Unit,
    val onEmptyAction: () -> Unit
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        state: FilesUiEvent
    ) {
        when (state) {
            is FilesUiEvent.FilesInitState -> {
                // Runs once when the initial state is shown
                LaunchedEffect(Unit) {
                    onStorageClick(0)
                }
                Box(Modifier.fillMaxSize(), Alignment.Center) {
                    LoadingIndicator(null)
                }
            }
            is FilesUiEvent.LoadedState ->
                FilesContent(
                    state,
                    upFilter,
                    dataSource,
                    usageRatio,
                    sortOption,
                    headerState,
                    title,
                    onRetry,
                    onStorageClick,
                    onItemClick,
                    onItemLongClick,
                    onFab,
                    onEmptyAction
                )
        }
    }
}
