/*
 * Screen state holding only the auto-lock flag. equals and hashCode use just that flag, so
 * SettingsContent's changed check treats a new state with the same flag as unchanged and can skip.
 */
package pro.obnedor.feature.profile.ui.screens.settings;

public final class SettingsScreenState {
	public final boolean autoLockOn;

	public SettingsScreenState(boolean autoLockOn) {
		this.autoLockOn = autoLockOn;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SettingsScreenState)) {
			return false;
		}
		return this.autoLockOn == ((SettingsScreenState) obj).autoLockOn;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.autoLockOn);
	}

	@Override
	public final String toString() {
		return f.e_2.i("SettingsScreenState(autoLockOn=", ")", this.autoLockOn);
	}
}
