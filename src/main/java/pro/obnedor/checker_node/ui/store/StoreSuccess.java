/*
 * A StoreState holding one stage number. Two instances are equal when their stages match, and the
 * hash is Integer.hashCode of the stage, which is the stage value itself, for example 3 for stage
 * 3.
 */
package pro.obnedor.checker_node.ui.store;

import app.coroutines.c0_2;

public final class StoreSuccess implements StoreState {
	public final int stage;
	
	public StoreSuccess(int stage) {
		this.stage = stage;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof StoreSuccess)) {
			return false;
		}
		StoreSuccess other = (StoreSuccess) o;
		return stage == other.stage;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(stage);
	}

	@Override
	public final String toString() {
		return c0_2.h(stage, "Success(stage=", ")");
	}
}
