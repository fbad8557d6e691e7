/*
 * Records slot-table and node edits for a composer as operations in a ComposerOpsApplier queue,
 * merging some requests so repeated ones become a single op. Node removals collect in
 * pendingRemoveCount until flushPendingOps emits them, and flush emits pending skips and objects.
 * seek emits forward moves measured against the composer's reader. flushPendingOps calls flush
 * before its own push, so skip and object ops always precede the removal op.
 */
package compose.slots;

import compose.runtime.ComposerImpl;
import compose.runtime.IntStack;
import compose.runtime.RuntimeChecks;

import java.util.ArrayList;

public final class SlotTableCursor {
    public final ComposerImpl slotTable;
    public ComposerOpsApplier opsWriter;
    public final IntStack groupStack;
    public boolean reading;
    public final ArrayList pendingObjects;
    public int pendingNodeFrom;
    public boolean dirty;
    public int pendingNodeIndex;
    /**
     * Reader position already covered by emitted anchor ops; seek only moves it forward.
     */
    public int lastSeekPos;
    public int pendingRemoveCount;
    public int pendingSkipCount;
    /**
     * Position fields start at -1, meaning no pending position; each is set back to -1 once its
     * removal op has been pushed.
     */
    public int pendingRemoveIndex;

    public SlotTableCursor(ComposerImpl slotTable, ComposerOpsApplier opsWriter){
        this.slotTable = slotTable;
        this.opsWriter = opsWriter;
        this.groupStack = new IntStack(0, false);
        this.reading = true;
        this.pendingObjects = new ArrayList();
        this.pendingRemoveIndex = -1;
        this.pendingNodeIndex = -1;
        this.pendingNodeFrom = -1;
    }

    /**
     * Emits any pending removal first, then cancels the most recent pending object if there is
     * one, otherwise counts one more node to pop at the next flush.
     */
    public final void skipOne() {
        flushPendingOps();

        ArrayList objects = pendingObjects;
        if (!objects.isEmpty()) {
            objects.remove(objects.size() - 1);
        } else {
            this.pendingSkipCount++;
        }
    }

    public final void flush() {
        ComposerOpsApplier writer;
        int pending = pendingSkipCount;
        if (pending > 0) {
            OpsQueue queue = opsWriter.ops;
            PopNodesOp POP = PopNodesOp.POP;
            queue.push(POP);
            // The pushed op's int arguments sit at the end of intArgs, so its first int slot is
            // the size minus the op's int count; POP's single int is the skip count.
            queue.intArgs[queue.intArgsSize - queue.opCodes[queue.opCodeSize - 1].intCount] = pending;
            pendingSkipCount = 0;
        }

        ArrayList objects = pendingObjects;
        if (!objects.isEmpty()) {
            writer = opsWriter;

            int size = objects.size();
            // Pending objects are copied into an array before the list is cleared, so the queued
            // op keeps its own array.
            Object[] items = new Object[size];
            for (int i0 = 0; i0 < size; i0++) {
                Object cur = objects.get(i0);
                items[i0] = cur;
            }

            Object[] inserted = items;

            if (size != 0) {
                OpsQueue queue = writer.ops;
                InsertObjectOp INSERT_OBJECTS = InsertObjectOp.INSERT_OBJECTS;
                queue.push(INSERT_OBJECTS);
                android.support.v4.media.session.a_2.e0(queue, 0, inserted);
            }

            objects.clear();
        }
    }

    public final void flushPendingOps() {
        ComposerOpsApplier writer;
        int savedOffset;
        int offset;
        int pending = pendingRemoveCount;
        // Nothing is emitted without a pending count. A removal with a known index becomes a
        // RESERVE_NODE op with index and count. Otherwise an UPDATE_NODE op is pushed with
        // pendingNodeIndex, pendingNodeFrom and the count in that order.
        if (pending > 0) {
            int start = pendingRemoveIndex;
            if (start >= 0) {
                flush();
                writer = opsWriter;

                OpsQueue queue = writer.ops;
                ReserveNodeTask RESERVE_NODE = ReserveNodeTask.RESERVE_NODE;
                queue.push(RESERVE_NODE);
                offset = queue.intArgsSize - queue.opCodes[queue.opCodeSize - 1].intCount;

                int[] list = queue.intArgs;
                list[offset] = start;
                list[offset + 1] = pending;

                pendingRemoveIndex = -1;
            } else {
                // Both node positions are read before flush runs and cleared after the push,
                // together with the count.
                savedOffset = pendingNodeFrom;
                offset = pendingNodeIndex;

                flush();
                writer = opsWriter;

                OpsQueue queue = writer.ops;
                InjectTask INJECT = InjectTask.UPDATE_NODE;
                queue.push(INJECT);
                int op = queue.intArgsSize - queue.opCodes[queue.opCodeSize - 1].intCount;

                int[] list = queue.intArgs;
                list[op + 1] = savedOffset;
                list[op] = offset;
                list[op + 2] = pending;

                pendingNodeIndex = -1;
                pendingNodeFrom = -1;
            }

            this.pendingRemoveCount = 0;
        }
    }

    public final void seek(boolean reading) {
        int slots;
        if (reading) {
            // In reading mode the distance is measured to the reader's parent group, otherwise to
            // its current group.
            slots = slotTable.reader.parent;
        } else {
            slots = slotTable.reader.currentGroup;
        }

        int delta = slots;
        int rising = lastSeekPos;
        delta -= rising;

        int diff = delta;
        if (diff < 0) {
            RuntimeChecks.fail("Tried to seek backward");
        }

        // For example, a last seek of 5 with the reader at 9 emits an anchor op advancing 4 and
        // records 9; equal positions emit nothing.
        if (diff > 0) {
            ComposerOpsApplier writer = opsWriter;
            OpsQueue queue = writer.ops;

            AnchorOp ANCHOR = AnchorOp.ANCHOR;
            queue.push(ANCHOR);
            queue.intArgs[queue.intArgsSize - queue.opCodes[queue.opCodeSize - 1].intCount] = diff;

            lastSeekPos = slots;
        }
    }

    /**
     * Merges consecutive removals at the same index into one count, for example removeNodes(3, 2)
     * then removeNodes(3, 1) leave index 3 with count 3, while a different index first flushes the
     * pending removal. A count of zero or less is ignored, and a negative index with a positive
     * count fails the check.
     */
    public final void removeNodes(int index, int start) {
        int cond = index;

        if (start > 0) {
            if ((cond >= 0 ? 1 : 0) == 0) {
                RuntimeChecks.fail(new StringBuilder("Invalid remove index ")
                        .append(cond)
                        .toString());
            }

            if (pendingRemoveIndex == cond) {
                pendingRemoveCount += start;
            } else {
                flushPendingOps();
                pendingRemoveIndex = cond;
                pendingRemoveCount = start;
            }
        }
    }
}
