package pro.obnedor.feature.profile.ui.screens.settings;

import app.tasks2.t_2;

import app.ui.dispatch.c0_2;
import app.ui.dispatch.e1_2;

import app.flow2.b1_2;
import app.flow2.h1_2;
import app.flow2.i1_2;
import app.flow2.t1_2;

import g5.k0_2;

import app.content.b0_2;

/**
 * state is the same object as mutableState, so whatever is written to mutableState is what readers
 * of state see.
 */
public final class SettingsViewModel extends b0_2 {
	public final t_2 delegate;
	public final t1_2 mutableState;
	public final t1_2 state;
	public final h1_2 events;
	public final b1_2 eventFlow;

	public SettingsViewModel(jr.e_2 storageRepository, t_2 delegate) {
		this.delegate = delegate;
		// The screen starts with auto-lock off.
		this.mutableState = i1_2.b(new SettingsScreenState(false));
		this.state = this.mutableState;
		this.events = i1_2.a(0, 6, null);
		this.eventFlow = new b1_2(this.events);
		// Launches the startup work in the view model scope
		c0_2.z(k0_2.h(this), d, null, new e1_2(storageRepository, this, null, 26), 2);
	}
}
