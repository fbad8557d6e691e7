/*
 * Queue operation that adds one value as a new slot at the data start of the group after the
 * anchored one, and attributes that slot to the anchored group. It runs only while the writer is
 * not inserting. A value holding a remember observer is first recorded with the remember manager.
 */
package compose.slots;

import compose.runtime.Anchor;
import compose.runtime.Applier;
import compose.runtime.RememberObserverHolder;
import compose.runtime.RuntimeChecks;
import compose.runtime.SlotWriter;
import compose.state.RememberManager;

public final class InsertSlotOp extends ComposerOp {
    public static final InsertSlotOp INSERT_SLOT;

    public InsertSlotOp(int ints, int objects, int bools){
        super(ints, objects, bools);
    }

    static {
        INSERT_SLOT = new InsertSlotOp(0, 2, 1);
    }

    @Override
    public final void execute(androidx.datastore.preferences.protobuf.n_2 args, Applier node, SlotWriter types, RememberManager adapter, DefaultDispatchers errorHandler) {
        Anchor anchor = (Anchor) args.e(0);
        Object value = args.e(1);

        if (value instanceof RememberObserverHolder) {
            RememberObserverHolder slotRef = (RememberObserverHolder) value;
            // An observer holder goes into both the remember list and the observer set.
            adapter.rememberList.add(slotRef);
            adapter.observerSet.add(slotRef);
        }

        int nMode = types.insertCount;
        boolean ok = nMode == 0;
        if (!ok) {
            RuntimeChecks.fail("Can only append a slot if not current inserting");
        }

        // The writer's slot cursor is saved because it is moved to the insertion point for
        // insertSlots and must be restored afterwards.
        int saveI = types.currentSlot;
        int saveJ = types.currentSlotEnd;

        int seekIndex = types.anchorIndex(anchor) + 1;
        int[] slots = types.groups;
        int rawIndex = types.groupIndexToAddress(seekIndex);
        int newIns = types.dataIndex(slots, rawIndex);
        types.currentSlot = newIns;
        types.currentSlotEnd = newIns;

        types.insertSlots(1, seekIndex - 1);

        // The saved position moves with the inserted slot when it lies at or after it.
        if (saveI >= newIns) {
            // For example, a saved cursor of 10 with insertion at 7 becomes 11, because the old
            // slot shifted one place up.
            saveI++;
            saveJ++;
        }

        // Written after insertSlots has opened the new position at newIns.
        types.slots[newIns] = value;
        types.currentSlot = saveI;
        types.currentSlotEnd = saveJ;
    }
}
