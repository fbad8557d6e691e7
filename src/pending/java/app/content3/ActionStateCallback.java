package app.content3;

import functions.Function0;
import functions.Function1;
import app.coroutines2.UnitObject;

/**
 * Passes the captured state to callback. Every index, including ones outside 0 to 5, behaves the
 * same.
 */
public final class ActionStateCallback implements Function0 {
    public final int index;
    public final Function1 callback;
    public final BuildContinuation state;

    /**
     * The argument order is callback, state, index, which differs from the field order.
     */
    public ActionStateCallback(Function1 function1, BuildContinuation contentState, int index) {

        this.index = index;
        this.callback = function1;
        this.state = contentState;
    }

    @Override
    public final Object invoke() {

        switch (index) {
            case 0:
                this.callback.invoke(this.state);
                return UnitObject.INSTANCE;

            case 1:
                this.callback.invoke(this.state);
                return UnitObject.INSTANCE;
            case 2:
                this.callback.invoke(this.state);
                return UnitObject.INSTANCE;
            case 3:
                this.callback.invoke(this.state);
                return UnitObject.INSTANCE;
            case 4:
                this.callback.invoke(this.state);
                return UnitObject.INSTANCE;
            case 5:
                this.callback.invoke(this.state);
                return UnitObject.INSTANCE;
            default:
                this.callback.invoke(this.state);
                return UnitObject.INSTANCE;
        }
    }
}
