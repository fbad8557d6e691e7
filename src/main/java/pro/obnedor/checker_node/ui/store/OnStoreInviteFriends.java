/*
 * A StoreEvent that carries one open flag, compared and hashed by that flag alone.
 * StoreActionDispatcher builds a fresh one with open set to true whenever its action is 2.
 */
package pro.obnedor.checker_node.ui.store;

public final class OnStoreInviteFriends implements StoreEvent {
	public final boolean open;
	
	public OnStoreInviteFriends(boolean open) {
		this.open = open;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof OnStoreInviteFriends) {
				OnStoreInviteFriends other = (OnStoreInviteFriends) o;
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
