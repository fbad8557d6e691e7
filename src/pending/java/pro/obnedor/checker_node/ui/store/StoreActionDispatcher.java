/*
 * Maps an action index, fixed at construction, to one viewModel.onEvent call each time invoke
 * runs, then returns i0_2.a.
 */
package pro.obnedor.checker_node.ui.store;

import app.coroutines2.i0_2;

public final class StoreActionDispatcher implements pi.a_2 {
	public final int action;
	public final StoreViewModel viewModel;

	public StoreActionDispatcher(StoreViewModel viewModel, int action) {
		this.action = action;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke() {
		// Index 2 sends a new OnStoreInviteFriends(true) and index 6 sends
		// StoreSpecialEvent.INSTANCE. Every other index, including negative and unlisted ones,
		// sends StoreDefaultEvent.INSTANCE.
		switch (action) {
			case 0:
				viewModel.onEvent(StoreDefaultEvent.INSTANCE);
				break;
			case 1:
				viewModel.onEvent(StoreDefaultEvent.INSTANCE);
				break;
			case 2:
				{
					OnStoreInviteFriends event = new OnStoreInviteFriends(true);
					viewModel.onEvent(event);
					break;
				}
			case 3:
				viewModel.onEvent(StoreDefaultEvent.INSTANCE);
				break;
			case 4:
				viewModel.onEvent(StoreDefaultEvent.INSTANCE);
				break;
			case 5:
				viewModel.onEvent(StoreDefaultEvent.INSTANCE);
				break;
			case 6:
				viewModel.onEvent(StoreSpecialEvent.INSTANCE);
				break;
			default:
				viewModel.onEvent(StoreDefaultEvent.INSTANCE);
				break;
		}
		return i0_2.a;
	}
}
