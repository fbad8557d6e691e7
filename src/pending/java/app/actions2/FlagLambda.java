/*
 * Callback that casts its first argument to the composer type and passes two fixed flags, the key
 * and a changed value to AppHelpers.DropIcon.
 */
package app.actions2;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

import app.util.AppHelpers;

public final class FlagLambda implements pi.e_2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int mask;
    public final int key;

    public FlagLambda(int mask, int key, boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.mask = mask;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        o_2 composer = (o_2) composerValue;
        ((Integer) changedValue).getClass();
        // OR-ing with 1 always sets the low bit before u_2.J sees the mask: a mask of 6 becomes 7,
        // and 7 stays 7.
        int changed = u_2.J(mask | 1);
        AppHelpers.DropIcon(firstFlag, secondFlag, composer, changed, key);
        return i0_2.a;
    }
}
