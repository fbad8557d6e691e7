/*
 * Settings state holding isLoading and isActivated; two states are equal only when both flags
 * match. hashCode is 31 times the loading hash plus the activated hash. For example, isLoading
 * false and isActivated true give 1237 * 31 + 1231 = 39578. LoadStateSuspend builds this state
 * when loaded settings data is present.
 */
package pro.obnedor.checker_node.ui.notifications.settings;

public final class LoadedState implements WNNotifSettingsState {
    public final boolean isLoading;
    public final boolean isActivated;

    public LoadedState(boolean isLoading, boolean isActivated) {
        this.isLoading = isLoading;
        this.isActivated = isActivated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) obj;
        return this.isLoading == loadedState.isLoading && this.isActivated == loadedState.isActivated;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isActivated) + (Boolean.hashCode(this.isLoading) * 31);
    }

    @Override
    public final String toString() {
        return "Loaded(isLoading=" + this.isLoading + ", isActivated=" + this.isActivated + ")";
    }
}
