/*
 * A StreakEvent carrying a single permanentlyDenied flag. Equality and hash depend only on that
 * flag, so any two instances with the same flag are equal.
 */
package pro.obnedor.checker_node.ui.streak;

public final class OnDeniedNotification implements StreakEvent {
	public final boolean permanentlyDenied;
	
	public OnDeniedNotification(boolean permanentlyDenied) {
		this.permanentlyDenied = permanentlyDenied;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof OnDeniedNotification)) {
			return false;
		}
		OnDeniedNotification other = (OnDeniedNotification) o;
		return permanentlyDenied == other.permanentlyDenied;
	}

	@Override
	public final int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values ever
		// occur.
		return Boolean.hashCode(permanentlyDenied);
	}

	@Override
	public final String toString() {
		return f.e_2.i("OnDeniedNotification(permanentlyDenied=", ")", permanentlyDenied);
	}
}
