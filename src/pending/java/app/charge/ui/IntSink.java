/*
 * A one-argument callback that writes an int into target. What it writes depends on mode.
 */
package app.charge.ui;

import app.coroutines2.UnitObject;

import runtime.IntState;

import unit.PackedLong;

import functions.Function1;

public final class IntSink implements Function1 {
    public final int mode;
    public final IntState target;

    /**
     * mode picks the branch in invoke: 0 clamps down, and any other value stores a packed x.
     */
    public IntSink(IntState target,int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                int i = (Integer) value;
                IntState $this$clamp = this.target;
                // Mode 0 only ever lowers the target. For example, value 5 with target 8 sets 5,
                // while value 5 with target 3 leaves 3.
                if ($this$clamp.getValue() > i) {
                    $this$clamp.setValue(i);
                }
                return UnitObject.INSTANCE;
            default:
                long position = ((PackedLong) value).packed;
                // Other modes store the high 32 bits of the packed long. For example, (7L << 32) |
                // 2 stores 7.
                int x = (int) (position >> 32);
                this.target.setValue(x);
                return UnitObject.INSTANCE;
        }
    }
}
