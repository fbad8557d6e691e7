/*
 * Ties one registry key to a lifecycle. On start it registers the listener and contract and
 * delivers any result already waiting; on stop it drops the registration; on destroy it releases
 * the key. Waiting results come from two places: pendingResults holds values delivered as they
 * are, and the saved-state bundle holds raw results that go through the contract first.
 */
package activityresult;

import android.os.Bundle;

import app.actions.ResultRegistry;
import app.bundle.BundleCompat;
import app.lifecycle.LifecycleEvent;
import app.lifecycle.LifecycleEventObserver;
import app.lifecycle.LifecycleOwner;
import app.util6.AppHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LifecycleLauncherObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final Listener callback;
    public final AppHelpers contract;

    public LifecycleLauncherObserver(ResultRegistry registry, String key, Listener callback, AppHelpers contract){
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event){
        ResultRegistry registry = this.registry;
        Map entries = registry.entries;
        LifecycleEvent started = LifecycleEvent.ON_START;
        String key = this.key;
        if (started == event) {
            Bundle savedState = registry.savedState;
            LinkedHashMap pendingResults = registry.pendingResults;
            Listener callback = this.callback;
            AppHelpers contract = this.contract;
            // The entry is put before waiting results are delivered, and is put again on every
            // start, replacing any earlier entry for the key.
            entries.put(key, new LauncherEntry(callback, contract));
            if (pendingResults.containsKey(key)) {
                Object pendingValue = pendingResults.get(key);
                // The value is removed before the callback runs, so it is handed over at most
                // once.
                pendingResults.remove(key);
                callback.onResult(pendingValue);
            }
            PendingResult savedResult = (PendingResult) BundleCompat.getParcelable(key, savedState);
            if (savedResult != null) {
                savedState.remove(key);
                // Saved results carry a raw result code and data, so the contract converts them
                // before delivery; the bundle entry is removed first so the same result is not
                // delivered on a later start.
                callback.onResult(contract.handleActivityResult(savedResult.resultCode, savedResult.data));
            }
        } else if (LifecycleEvent.ON_STOP == event) {
            entries.remove(key);
        } else if (LifecycleEvent.ON_DESTROY == event) {
            registry.releaseKey(key);
        }
    }
}
