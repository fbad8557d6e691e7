/*
 * Queue operation that takes no arguments and closes the slot writer's current group when
 * executed; a single shared instance, END, is kept in a static field.
 */
package compose.slots;

import compose.runtime.Applier;
import compose.runtime.SlotWriter;
import compose.state.RememberManager;

public final class EndNodeOp extends ComposerOp {
    public static final EndNodeOp END;

    public EndNodeOp(int ints, int objects, int bools){
        super(ints, objects, bools);
    }

    static {
        END = new EndNodeOp(0, 0, 3);
    }

    @Override
    public final void execute(androidx.datastore.preferences.protobuf.n_2 args, Applier node, SlotWriter types, RememberManager adapter, DefaultDispatchers errorHandler) {
        types.endGroup();
    }
}
