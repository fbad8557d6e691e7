/*
 * Queue operation that replays a nested ComposerOpsApplier inside the current apply pass. Its two
 * object arguments are the nested applier and an optional IntRef offset. A positive offset wraps
 * the node applier in an OffsetApplier. A non-null error handler is wrapped together with the slot
 * writer in a MultiHolder before it is passed down.
 */
package compose.slots;

import app.util2.MultiHolder;

import compose.applier.OffsetApplier;
import compose.runtime.Applier;
import compose.runtime.SlotWriter;
import compose.state.IntRef;
import compose.state.RememberManager;

public final class NestedApplyOp extends ComposerOp {
    public static final NestedApplyOp NESTED;

    public NestedApplyOp(int i, int o, int b){
        super(i, o, b);
    }

    static {
        NESTED = new NestedApplyOp(0, 2, 1);
    }

    @Override
    public final void execute(androidx.datastore.preferences.protobuf.n_2 args, Applier node, SlotWriter types, RememberManager adapter, DefaultDispatchers errorHandler) {
        ComposerOpsApplier nestedApplier = (ComposerOpsApplier) args.e(0);
        IntRef invocation = (IntRef) args.e(1);

        int depth;
        if (invocation != null) {
            depth = invocation.value;
        } else {
            // A null IntRef counts as offset 0, and zero or a negative offset uses the node
            // applier unchanged.
            depth = 0;
        }

        Applier nextNode;
        if (depth > 0) {
            nextNode = new OffsetApplier(node, depth);
        } else {
            nextNode = node;
        }

        DefaultDispatchers handler;
        if (errorHandler != null) {
            MultiHolder wrapper = new MultiHolder(6, errorHandler, types);
            handler = wrapper;
        } else {
            handler = null;
        }

        Applier applierAdapter = nextNode;
        nestedApplier.applyOps(applierAdapter, types, adapter, handler);
    }
}
