package pro.obnedor.feature.profile.ui.screens.settings;

import pro.obnedor.storage.data.repository.AppStateRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

import logout.StorageRepositoryWrapper;

import app.content.ObservableStore;
import app.ui.dispatch.ViewModelActionCoroutine;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import pro.obnedor.checker_node.ui.education.ViewModelCoroutine;

/**
 * state is the same object as mutableState, so whatever is written to mutableState is what readers
 * of state see.
 */
public final class SettingsViewModel extends ObservableStore {
	public final AppStateRepository delegate;
	public final MutableStateFlow mutableState;
	public final MutableStateFlow state;
	public final MutableSharedFlow events;
	public final SharedFlow eventFlow;

	public SettingsViewModel(StorageRepositoryWrapper storageRepository, AppStateRepository delegate) {
		this.delegate = delegate;
		// The screen starts with auto-lock off.
		this.mutableState = StateFlowKt.MutableStateFlow(new SettingsScreenState(false));
		this.state = this.mutableState;
		this.events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
		this.eventFlow = FlowKt.asSharedFlow(this.events);
		// Launches the startup work in the view model scope
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.exceptionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelActionCoroutine(storageRepository, this, null, 26));
	}

	/**
	 * The screen's events (the first commit's onEvent, ViewModelActionDispatcher case 24): the
	 * auto-lock row flips the switch at once and stores the flag from the state before the flip;
	 * the security row (sent before the screen opens the PIN check) waits for that check's result.
	 */
	public final void onEvent(SettingsScreenEvent event) {
		if (event instanceof SettingsDestination) {
			SettingsScreenState state = (SettingsScreenState) this.mutableState.getValue();
			this.mutableState.setValue(new SettingsScreenState(!state.autoLockOn));
			BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.exceptionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelActionCoroutine(this, state, null, 27));
		} else if (event instanceof SettingsEvent) {
			BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.exceptionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelCoroutine(this, null, 26));
		}
	}
}
