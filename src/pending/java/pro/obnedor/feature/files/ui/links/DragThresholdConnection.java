/*
 * Sets a boolean state from a float read out of the packed value. Below -1 it sets false, above 1
 * it sets true, and anything from -1 to 1 leaves the state unchanged, so -2.5 gives false and 0.5
 * keeps the old value. M always returns 0.
 */
package pro.obnedor.feature.files.ui.links;

import e1.b1_2;

import m2.a_2;

public final class DragThresholdConnection implements a_2 {
    public final b1_2 valueState;

    public DragThresholdConnection(b1_2 valueState) {
        this.valueState = valueState;
    }

    @Override
    public final long M(int source, long l) {
        // Lower 32 bits of the packed value, read as a float.
        int i = (int) (l & 4294967295L);
        b1_2 state = this.valueState;
        if (Float.intBitsToFloat(i) < -1) {
            state.setValue(Boolean.FALSE);
        }
        if (Float.intBitsToFloat(i) > 1) {
            state.setValue(Boolean.TRUE);
        }
        long l2 = 0L;
        return l2;
    }
}
