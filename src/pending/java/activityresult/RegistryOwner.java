package activityresult;

import app.actions.ResultRegistry;

/**
 * Provides the activity result registry.
 */
public interface RegistryOwner {
    /**
     * Returns the registry that launchers look up keys and request codes in.
     */
    ResultRegistry getRegistry();
}
