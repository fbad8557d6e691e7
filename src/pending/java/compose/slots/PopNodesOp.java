/*
 * Queue operation that calls up() on the node applier as many times as its single int argument
 * says; SlotTableCursor.flush pushes it with the accumulated skip count, and a count of zero or
 * less does nothing.
 */
package compose.slots;

import compose.runtime.Applier;
import compose.runtime.SlotWriter;
import compose.state.RememberManager;

public final class PopNodesOp extends ComposerOp {
    public static final PopNodesOp POP;

    public PopNodesOp(int intCount, int refCount, int boolCount){
        super(intCount, refCount, boolCount);
    }

    static {
        POP = new PopNodesOp(1, 0, 2);
    }

    @Override
    public final void execute(androidx.datastore.preferences.protobuf.n_2 args, Applier node, SlotWriter types, RememberManager adapter, DefaultDispatchers errorHandler) {
        int index = 0;
        int rem = args.d(0);

        while (index < rem) {
            node.up();
            int i1 = index + 1;
            index = i1;
        }
    }
}
