/*
 * A ReferralEvent that carries a single open flag. Two instances are equal exactly when their
 * flags match, and the hash is Boolean.hashCode of that flag, which is 1231 for true and 1237 for
 * false.
 */
package pro.obnedor.checker_node.ui.referral;

public final class OnInviteFriends implements ReferralEvent {
	public final boolean open;
	
	public OnInviteFriends(boolean open) {
		this.open = open;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof OnInviteFriends) {
				OnInviteFriends other = (OnInviteFriends) o;
				if (open == other.open) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(open);
	}

	@Override
	public final String toString() {
		return f.e_2.i("OnInviteFriends(open=", ")", open);
	}
}
