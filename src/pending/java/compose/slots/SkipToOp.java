/*
 * Queue operation whose single object argument is handed to the slot writer's updateNode when the
 * queue is applied.
 */
package compose.slots;

import compose.runtime.Applier;
import compose.runtime.SlotWriter;
import compose.state.RememberManager;

public final class SkipToOp extends ComposerOp {
    public static final SkipToOp SKIP_TO;

    public SkipToOp(int i, int o, int b){
        super(i, o, b);
    }

    static {
        SKIP_TO = new SkipToOp(0, 1, 1);
    }

    @Override
    public final void execute(androidx.datastore.preferences.protobuf.n_2 args, Applier node, SlotWriter types, RememberManager adapter, DefaultDispatchers errorHandler) {
        Object anchor = args.e(0);
        types.updateNode(anchor);
    }
}
