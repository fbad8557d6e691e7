package app.navigation3;

import app.flow2.c1_2;
import app.flow2.i1_2;
import app.flow2.t1_2;

import pro.obnedor.core.navigation.destinations.MelraZoDestinations;

public abstract class NavigationHolder {

    public static MelraZoDestinations lastDestination;

    /**
     * Starts from null until a destination is published; state below is built on this same object.
     */
    public static final t1_2 mutableState = i1_2.b(null);

    public static final c1_2 state = new c1_2(NavigationHolder.mutableState);
}
