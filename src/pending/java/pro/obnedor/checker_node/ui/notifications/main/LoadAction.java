/*
 * Zero-argument callback that, when invoked, passes its stored notification item, u7.n_2 value and
 * two pi.c_2 callbacks to NotificationsScreens.handleNotificationClick, then returns i0_2.a. The
 * class id chosen at construction selects a switch branch, but both branches make the identical
 * call with the same arguments in the same order.
 */
package pro.obnedor.checker_node.ui.notifications.main;

import app.notifications.NotificationItem;
import app.coroutines2.i0_2;

public final class LoadAction implements pi.a_2 {
    public final /* synthetic */ int $r8$classId;
    public final pi.c_2 first;

    public final NotificationItem scope;
    public final pi.c_2 second;

    public final u7.n_2 settings;

    /**
     * The u7.n_2 argument is kept in the field settings, and first and second keep their order for
     * the later call.
     */
    public /* synthetic */ LoadAction(NotificationItem notificationItem, u7.n_2 navigator, pi.c_2 first, pi.c_2 second, int i) {
        this.$r8$classId = i;
        this.scope = notificationItem;
        this.settings = navigator;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                NotificationsScreens.handleNotificationClick(this.scope, this.settings, this.first, this.second);
                return i0_2.a;
            default:
                NotificationsScreens.handleNotificationClick(this.scope, this.settings, this.first, this.second);
                return i0_2.a;
        }
    }
}
