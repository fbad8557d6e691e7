/*
 * Orders items by casting both arguments to wk.i_2 and passing their a fields to ua.o_2.U. An
 * argument of any other type throws ClassCastException.
 */
package pro.obnedor.checker_node.ui.store;

import java.util.Comparator;

public final class StoreItemComparator implements Comparator {
	@Override
	public final int compare(Object first, Object second) {
		return ua.o_2.U(((wk.i_2) first).a, ((wk.i_2) second).a);
	}
}
