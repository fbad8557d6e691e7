/*
 * Queue operation that takes one Function0 argument and appends it to the remember manager's
 * sideEffects list; the function is not called here.
 */
package compose.slots;

import app.functions.Function0;

import compose.runtime.Applier;
import compose.runtime.SlotWriter;
import compose.state.RememberManager;

public final class RememberObserverOp extends ComposerOp {
    public static final RememberObserverOp REMEMBER;

    public RememberObserverOp(int ints, int objects, int bools){
        super(ints, objects, bools);
    }

    static {
        REMEMBER = new RememberObserverOp(0, 1, 1);
    }

    @Override
    public final void execute(androidx.datastore.preferences.protobuf.n_2 args, Applier node, SlotWriter types, RememberManager adapter, DefaultDispatchers errorHandler) {
        // An argument that is not a Function0 fails here with ClassCastException.
        Function0 value = (Function0) args.e(0);
        adapter.sideEffects.add(value);
    }
}
