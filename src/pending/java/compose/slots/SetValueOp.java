/*
 * Queue operation that passes its two object arguments, a value and a Function2 update, to the
 * node applier's apply method; the slots and the remember state are not touched.
 */
package compose.slots;

import app.functions.Function2;

import compose.runtime.Applier;
import compose.runtime.SlotWriter;
import compose.state.RememberManager;

public final class SetValueOp extends ComposerOp {
    public static final SetValueOp SET_VALUE;

    public SetValueOp(int i, int o, int b){
        super(i, o, b);
    }

    static {
        SET_VALUE = new SetValueOp(0, 2, 1);
    }

    @Override
    public final void execute(androidx.datastore.preferences.protobuf.n_2 args, Applier node, SlotWriter types, RememberManager adapter, DefaultDispatchers errorHandler) {
        Object value = args.e(0);

        Object lambdaArg = args.e(1);
        Function2 update = (Function2) lambdaArg;

        node.apply(value, update);
    }
}
