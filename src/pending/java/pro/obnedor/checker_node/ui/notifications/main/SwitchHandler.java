/*
 * Two-argument callback that, when invoked, treats its first argument as an e1.o_2 and checks that
 * its second is an Integer. It then hands the stored owner, notification item and action, that
 * e1.o_2 and the result of e1.u_2.J(7) to db.f_2. Class id 0 calls d; any other id calls C. Either
 * way it returns i0_2.a.
 */
package pro.obnedor.checker_node.ui.notifications.main;

import app.notifications.NotificationItem;
import app.coroutines2.i0_2;

public final class SwitchHandler implements pi.e_2 {
    public final /* synthetic */ int $r8$classId;
    public final pi.a_2 action;
    public final NotificationItem scope;
    public final s1.p_2 owner;

    public /* synthetic */ SwitchHandler(s1.p_2 modifier, NotificationItem notificationItem, pi.a_2 action, int i, int i2) {
        this.$r8$classId = i2;
        this.owner = modifier;
        this.scope = notificationItem;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e1.o_2 composer = (e1.o_2) obj;
        ((Integer) obj2).getClass();
        switch (this.$r8$classId) {
            case 0:
                int changed = e1.u_2.J(7);
                db.f_2.d(this.owner, this.scope, this.action, composer, changed);
                break;
            default:
                int changed2 = e1.u_2.J(7);
                db.f_2.C(this.owner, this.scope, this.action, composer, changed2);
                break;
        }
        return i0_2.a;
    }
}
