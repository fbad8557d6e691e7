/*
 * Immutable security event carrying one visible flag. equals compares only that flag, and hashCode
 * uses Boolean.hashCode of the same flag, so two events with equal flags are equal and hash alike.
 */
package pro.obnedor.feature.profile.ui.screens.security;

public final class OnChangeVisibleEvent implements SecurityEvent {
	public final boolean visible;

	public OnChangeVisibleEvent(boolean visible) {
		this.visible = visible;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OnChangeVisibleEvent)) {
			return false;
		}
		OnChangeVisibleEvent onChangeVisibleEvent = (OnChangeVisibleEvent) obj;
		return this.visible == onChangeVisibleEvent.visible;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.visible);
	}

	@Override
	public final String toString() {
		return f.e_2.i("OnChangeVisibleEvent(visible=", ")", this.visible);
	}
}
