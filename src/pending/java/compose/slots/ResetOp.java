/*
 * Queue operation that rewinds the slot writer to its start while it is not inserting. Gaps are
 * reset, and the group cursor spans from 0 to capacity minus the group gap length. The slot cursor
 * and the node count go back to zero.
 */
package compose.slots;

import compose.runtime.Applier;
import compose.runtime.RuntimeChecks;
import compose.runtime.SlotWriter;
import compose.state.RememberManager;

public final class ResetOp extends ComposerOp {
    public static final ResetOp RESET;

    public ResetOp(int ints, int objects, int bools){
        super(ints, objects, bools);
    }

    static {
        RESET = new ResetOp(0, 0, 3);
    }

    @Override
    public final void execute(androidx.datastore.preferences.protobuf.n_2 args, Applier node, SlotWriter types, RememberManager adapter, DefaultDispatchers errorHandler) {
        int slot = types.insertCount;
        // Resetting while inserting is rejected before any writer state changes.
        if (slot != 0) {
            RuntimeChecks.fail("Cannot reset when inserting");
        }
        types.resetGaps();
        types.currentGroup = 0;
        int totalSlots = types.capacity();
        int baseSlot = types.groupGapLength;
        // For example, capacity 64 with a group gap of 10 gives a group end of 54.
        types.currentGroupEnd = totalSlots - baseSlot;
        types.currentSlot = 0;
        types.currentSlotEnd = 0;
        types.nodeCount = 0;
    }
}
