/*
 * Pairs a result listener with the contract that converts raw results; LifecycleLauncherObserver
 * stores one per key in the registry's entries map.
 */
package activityresult;

import app.util6.AppHelpers;

public final class LauncherEntry {
    public final Listener callback;
    public final AppHelpers contract;

    public LauncherEntry(Listener callback, AppHelpers contract){
        this.callback = callback;
        this.contract = contract;
    }
}
