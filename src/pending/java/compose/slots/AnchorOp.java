/*
 * Queue operation that moves the slot writer forward by the count held in its single int argument;
 * SlotTableCursor.seek pushes it with the distance between the reader's position and the last
 * seek.
 */
package compose.slots;

import compose.runtime.Applier;
import compose.runtime.SlotWriter;
import compose.state.RememberManager;

public final class AnchorOp extends ComposerOp {
    public static final AnchorOp ANCHOR;

    public AnchorOp(int intCount, int refCount, int boolCount){
        super(intCount, refCount, boolCount);
    }

    static {
        ANCHOR = new AnchorOp(1, 0, 2);
    }

    @Override
    public final void execute(androidx.datastore.preferences.protobuf.n_2 args, Applier node, SlotWriter types, RememberManager adapter, DefaultDispatchers errorHandler) {
        int delta = args.d(0);
        types.advanceBy(delta);
    }
}
