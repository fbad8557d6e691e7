/*
 * Holds two separate operation queues, ops and objects, each created empty with the instance.
 */
package compose.slots;

import app.util.AppHelpers;

public final class DualOpsQueue extends AppHelpers {
    public final OpsQueue ops = new OpsQueue();
    public final OpsQueue objects = new OpsQueue();

    public DualOpsQueue(){
        super();
    }
}
