package app.ui.lambdas;

import t2.t1_2;
import t2.y1_2;

public final class DrawNode extends s1.o_2 implements y1_2, t1_2 {

    public a0.e0_2 drawAction;

    /**
     * When true, m skips drawing. Nothing in this class sets it.
     */
    public boolean disabled;

    @Override
    public final Object i() {
        return UnitValue.INSTANCE;
    }

    // Runs the draw action only while the node is not disabled.
    @Override
    public final void m(b3.z_2 drawScope) {
        boolean z;
        z = this.disabled;
        if (!z) {
            this.drawAction.invoke(drawScope);
        }
    }

    @Override
    public final boolean z0() {
        return true;
    }
}
