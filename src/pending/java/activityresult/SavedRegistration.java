/*
 * Mutable record of a request code with its launch contract and callback; all fields start unset.
 */
package activityresult;

import app.launch.LaunchCallback;
import app.launch.LaunchContract;

public final class SavedRegistration {
    public int requestCode;
    public LaunchContract contract;
    public LaunchCallback callback;
}
