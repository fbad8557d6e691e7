/*
 * Event carrying one enabled flag that is fixed at construction. Equality and hashCode depend only
 * on that flag. Any two OnSetSwitcher(true) objects are interchangeable, as are any two
 * OnSetSwitcher(false) objects.
 */
package pro.obnedor.checker_node.ui.notifications.settings;

public final class OnSetSwitcher implements WNNotifSettingsEvent {
    public final boolean enabled;

    public OnSetSwitcher(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSetSwitcher)) {
            return false;
        }
        return this.enabled == ((OnSetSwitcher) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return f.e_2.i("OnSetSwitcher(enabled=", ")", this.enabled);
    }
}
