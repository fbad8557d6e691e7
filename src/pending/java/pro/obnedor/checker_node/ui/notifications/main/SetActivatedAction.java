/*
 * Callback that, when invoked, calls i(0) on the held i1_2 for class id 0 and i(1) for any other
 * id, then returns i0_2.a. The target object and the id are both fixed at construction.
 */
package pro.obnedor.checker_node.ui.notifications.main;

import app.coroutines2.i0_2;
import e1.i1_2;

public final class SetActivatedAction implements pi.a_2 {
    public final /* synthetic */ int $r8$classId;

    public final i1_2 switcher;

    public /* synthetic */ SetActivatedAction(i1_2 state, int i) {
        this.$r8$classId = i;
        this.switcher = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.switcher.i(0);
                return i0_2.a;
            default:
                this.switcher.i(1);
                return i0_2.a;
        }
    }
}
