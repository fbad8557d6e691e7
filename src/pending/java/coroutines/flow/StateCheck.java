/*
 * Zero-argument function whose result depends on kind. Kinds 0 and 1 return the Unit instance; any
 * other kind returns true while the owner's source is open or still has pending items.
 */
package coroutines.flow;

import app.coroutines2.UnitObject;

public final class StateCheck implements functions.Function0 {

    public final int kind;
    public final ErrorState owner;

    public StateCheck(ErrorState owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // getClass() dereferences owner, so a null owner throws NullPointerException here.
                owner.getClass();
                return UnitObject.INSTANCE;
            case 1:
                owner.getClass();
                return UnitObject.INSTANCE;
            default:
                final ErrorState owner = this.owner;
                return (!owner.source.isClosed() || owner.source.hasPending());
        }
    }
}
