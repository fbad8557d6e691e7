/*
 * Event wrapping one WnNotificationSettingsChanged. equals delegates to the wrapped object, but
 * hashCode comes only from its enabled flag. All events sharing that flag therefore hash alike,
 * and equals decides between them. A null wrapped object makes equals and hashCode throw
 * NullPointerException.
 */
package pro.obnedor.checker_node.ui.notifications.settings;

import app.events.WnNotificationSettingsChanged;

public final class OnAnalyticEvent implements WNNotifSettingsEvent {

    public final WnNotificationSettingsChanged analytic;

    public OnAnalyticEvent(WnNotificationSettingsChanged wnNotificationSettingsChanged) {
        this.analytic = wnNotificationSettingsChanged;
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
        return Boolean.hashCode(this.analytic.enabled);
    }

    @Override
    public final String toString() {
        return "OnAnalyticEvent(analytic=" + this.analytic + ")";
    }
}
