/*
 * Queue operation that removes the last count slots of the writer's current parent group. It first
 * releases what those slots hold, forgetting remember observers and releasing recompose scopes. It
 * then checks the count and the range, removes the slots, and moves the writer's slot cursor back
 * by count when it sits at or after the group's first slot.
 */
package compose.slots;

import compose.runtime.Applier;
import compose.runtime.RecomposeScope;
import compose.runtime.RememberObserverHolder;
import compose.runtime.RuntimeChecks;
import compose.runtime.SlotWriter;
import compose.state.RememberManager;

public final class RemoveGroupOp extends ComposerOp {
    public static final RemoveGroupOp REMOVE_GROUP;

    public RemoveGroupOp(int i, int o, int b){
        super(i, o, b);
    }

    static {
        REMOVE_GROUP = new RemoveGroupOp(1, 0, 2);
    }

    @Override
    public final void execute(androidx.datastore.preferences.protobuf.n_2 args, Applier node, SlotWriter types, RememberManager adapter, DefaultDispatchers errorHandler) {
        int count = args.d(0);

        int groupIndex = types.parent;
        int[] slots = types.groups;
        int idx1 = types.groupIndexToAddress(groupIndex);
        int firstRawIndex = types.slotStart(slots, idx1);
        int nextStart = types.groupIndexToAddress(groupIndex + 1);
        int nextStartIndex = types.dataIndex(slots, nextStart);
        // The range runs back from the end of the parent's data by count and is clamped so it
        // never starts before the group's first slot, for example data 20 to 30 with count 4
        // covers 26 to 29.
        int oldStart = nextStartIndex - count;
        int oldEnd = Math.max(firstRawIndex, oldStart);

        // Release whatever is held by the slots about to be removed.
        for (int i0 = oldEnd; i0 < nextStartIndex; i0++) {
            int rawIndex = types.slotAddress(i0);
            Object element = types.slots[rawIndex];

            if (element instanceof RememberObserverHolder) {
                RememberObserverHolder slotRef = (RememberObserverHolder) element;
                adapter.forget(slotRef);
            } else if (element instanceof RecomposeScope) {
                RecomposeScope scopeRef = (RecomposeScope) element;
                scopeRef.release();
            }
        }

        // The check comes after the release loop, which is empty for a count of zero or less, so
        // nothing is released before the failure.
        boolean ok = count > 0;
        if (!ok) {
            RuntimeChecks.fail("Check failed");
        }

        int gIdx2 = types.parent;
        int[] s2 = types.groups;
        int rawStart2 = types.groupIndexToAddress(gIdx2);
        int firstRawIndex2 = types.slotStart(s2, rawStart2);
        int nextStart2 = types.groupIndexToAddress(gIdx2 + 1);
        int endIndex2 = types.dataIndex(s2, nextStart2);
        int start2 = endIndex2 - count;

        // A count larger than the group's slot total fails here, for example removing 12 slots
        // from a group that holds 10.
        if (start2 < firstRawIndex2) {
            RuntimeChecks.fail("Check failed");
        }

        types.removeSlots(start2, count, gIdx2);

        int idx = types.currentSlot;
        if (idx >= firstRawIndex2) {
            types.currentSlot = idx - count;
        }
    }
}
