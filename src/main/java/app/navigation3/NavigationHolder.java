/*
 * Holds navigation state in static fields shared across the process: a mutable pending
 * destination, plus a state flow that starts at null and is handed to readers as a read-only view.
 */
package app.navigation3;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import pro.obnedor.core.navigation.destinations.MelraZoDestinations;

public abstract class NavigationHolder {

    public static MelraZoDestinations pendingNavigateTo;

    public static final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(null);

    public static final StateFlow state = FlowKt.asStateFlow(NavigationHolder.mutableState);
}
