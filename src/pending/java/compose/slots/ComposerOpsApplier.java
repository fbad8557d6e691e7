/*
 * Owns one operation queue and replays it against a node applier, slot writer and remember
 * manager; SlotTableCursor fills the queue, and NestedApplyOp can replay it inside another pass.
 */
package compose.slots;

import app.util.AppHelpers;

import compose.runtime.Applier;
import compose.runtime.SlotWriter;
import compose.state.RememberManager;

public final class ComposerOpsApplier extends AppHelpers {
    public final OpsQueue ops = new OpsQueue();

    public ComposerOpsApplier(){
        super();
    }

    public final void applyOps(Applier node, SlotWriter types, RememberManager adapter, DefaultDispatchers errorHandler) {
        this.ops.applyAll(node, types, adapter, errorHandler);
    }
}
