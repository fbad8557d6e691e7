/*
 * Event wrapping one WnNotificationTransition. equals delegates to the transition's equals, but
 * hashCode uses only the transition's route. Events whose transitions differ but share a route
 * therefore hash alike, and equals tells them apart. A null transition makes both methods throw
 * NullPointerException.
 */
package pro.obnedor.checker_node.ui.notifications.main;

import app.events.WnNotificationTransition;

public final class OnAnalyticEvent implements NotificationsEvent {

    public final WnNotificationTransition analytic;

    public OnAnalyticEvent(WnNotificationTransition wnNotificationTransition) {
        this.analytic = wnNotificationTransition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnAnalyticEvent) {
                if (this.analytic.equals(((OnAnalyticEvent) obj).analytic)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.analytic.getRoute().hashCode();
    }

    @Override
    public final String toString() {
        return "OnAnalyticEvent(analytic=" + this.analytic + ")";
    }
}
