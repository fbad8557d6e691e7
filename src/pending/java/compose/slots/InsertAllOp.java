/*
 * Queue operation that inserts a list of nodes into the applier, starting at an index held in an
 * IntRef; both come from its two object arguments.
 */
package compose.slots;

import compose.runtime.Applier;
import compose.runtime.SlotWriter;
import compose.state.IntRef;
import compose.state.RememberManager;

import java.util.Collection;
import java.util.List;

public final class InsertAllOp extends ComposerOp {
    public static final InsertAllOp INSERT_ALL;

    public InsertAllOp(int i, int o, int b){
        super(i, o, b);
    }

    static {
        INSERT_ALL = new InsertAllOp(0, 2, 1);
    }

    @Override
    public final void execute(androidx.datastore.preferences.protobuf.n_2 args, Applier node, SlotWriter types, RememberManager adapter, DefaultDispatchers errorHandler) {
        IntRef rootRef = (IntRef) args.e(0);
        // The index is read from the IntRef when the op executes, so a change made to it after
        // queuing takes effect.
        int rootIndex = rootRef.value;

        Object listObj = args.e(1);
        List elements = (List) listObj;

        int count = ((Collection) elements).size();
        for (int i0 = 0; i0 < count; i0++) {
            Object cur = elements.get(i0);

            int insertAt = rootIndex + i0;
            // Each element is inserted at the root index plus its position and is handed to both
            // the top-down and the bottom-up insertion, for example root 4 with three elements
            // uses 4, 5 and 6; an empty list does nothing.
            node.insertTopDown(insertAt, cur);
            node.insertBottomUp(insertAt, cur);
        }
    }
}
