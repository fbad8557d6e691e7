/*
 * Collects throwables from a flow and passes each one to the view model's errorHandler with
 * EmptyCoroutineContext. The type chosen at construction decides whether the claiming state is
 * reset as well.
 */
package pro.obnedor.checker_node.ui.referral;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReferralErrorHandler implements kotlinx.coroutines.flow.FlowCollector {
	public final int type;
	public final ReferralViewModel viewModel;

	public ReferralErrorHandler(ReferralViewModel viewModel, int type) {
		this.type = type;
		this.viewModel = viewModel;
	}

	@Override
	public final Object emit(Object throwable, kotlin.coroutines.Continuation continuation) {
		switch (type) {
			// Type 0 sets getClaimingState() to false after reporting, so whatever that state held
			// is replaced once the error is handled. Every other type only reports.
			case 0:
				{
					// Report the error and clear the loading flag
					Throwable e = (Throwable) throwable;
					ReferralViewModel model = viewModel;
					model.errorHandler.handleException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, e);
					MutableStateFlow loading = model.getClaimingState();
					Boolean value = Boolean.FALSE;
					loading.setValue(value);
					// Both branches return Unit.INSTANCE right away, so this collector never
					// suspends.
					return Unit.INSTANCE;
				}
			default:
				{
					Throwable e = (Throwable) throwable;
					viewModel.errorHandler.handleException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, e);
					return Unit.INSTANCE;
				}
		}
	}
}
