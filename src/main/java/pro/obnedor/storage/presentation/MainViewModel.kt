/*
 * Maps the repository's combined state into UI state, wrapping each emitted value in an
 * AppConfigProvider.
 */
package pro.obnedor.storage.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logout.StorageRepositoryHolder
import logout.StorageRepositoryWrapper
import pro.obnedor.storage.data.repository.AppStateRepository

class MainViewModel(
    val appConfigRepository: AppStateRepository,
    val navigation: StorageRepositoryWrapper?,
    val analytics: StorageRepositoryHolder?
) : ViewModel() {

    val uiState = appConfigRepository.combinedState
        .map {
            AppConfigProvider(it)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = Personalized
        )
}
