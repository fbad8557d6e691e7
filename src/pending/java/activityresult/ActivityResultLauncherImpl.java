/*
 * Launches a registered activity-result contract through the shared ResultRegistry. launch looks
 * up the request code stored for its key, records the key as launched, then asks the registry to
 * dispatch the request; unregister hands the key back to the registry.
 */
package activityresult;

import app.actions.ResultRegistry;
import app.util6.AppHelpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Launcher bound to a key registered in the result registry.
 */
public final class ActivityResultLauncherImpl extends ActivityResultLauncher {
    public final int kind;
    public final ResultRegistry registry;
    public final String key;
    public final AppHelpers contract;

    public ActivityResultLauncherImpl(ResultRegistry registry, String key, AppHelpers contract, int kind){
        super();
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch(Object input){
        ResultRegistry registry = this.registry;
        ArrayList launchedKeys = registry.launchedKeys;
        LinkedHashMap keyToCode = registry.keyToRequestCode;
        String key = this.key;
        AppHelpers contract = this.contract;

        Object code = keyToCode.get(key);
        // A key missing from keyToRequestCode has no request code, so launching stops here with a
        // message naming the contract and the input, before launchedKeys is touched.
        if (code == null) {
            String msg = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ")
                .append(contract)
                .append(" and input ")
                .append(input)
                .append(". You must ensure the ActivityResultLauncher is registered before calling launch().")
                .toString();
            throw new IllegalStateException(msg.toString());
        }

        int requestCode = ((Number) code).intValue();
        // The key is recorded before dispatch, so it already counts as launched while
        // dispatchLaunch runs; if dispatch throws, one occurrence of the key is removed again and
        // the exception is rethrown, so a failed launch does not stay recorded.
        launchedKeys.add(key);

        try {
            registry.dispatchLaunch(requestCode, contract, input);
        } catch (Exception e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    public void unregister() {
        registry.releaseKey(key);
    }

}
