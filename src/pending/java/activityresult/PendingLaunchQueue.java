/*
 * Pairs a host lifecycle with a list that starts empty; callers fill and read the list directly
 * through the public field.
 */
package activityresult;

import app.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class PendingLaunchQueue {
    public final Lifecycle host;
    public final ArrayList pending;

    public PendingLaunchQueue(Lifecycle host){
        this.host = host;
        this.pending = new ArrayList();
    }
}
