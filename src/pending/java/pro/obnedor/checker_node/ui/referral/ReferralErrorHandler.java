package pro.obnedor.checker_node.ui.referral;

import app.coroutines2.i0_2;

import app.flow2.t1_2;

public final class ReferralErrorHandler implements dj.n_2 {
	public final int type;
	public final ReferralViewModel viewModel;

	public ReferralErrorHandler(ReferralViewModel viewModel, int type) {
		this.type = type;
		this.viewModel = viewModel;
	}

	@Override
	public final Object a(Object throwable, fi.d_2 continuation) {
		// Type 0 also resets loading to false after reporting, so a failed load stops its loading
		// state. Any other type only reports the error.
		switch (type) {
			case 0:
				{
					// Report the error and clear the loading flag
					Throwable e = (Throwable) throwable;
					ReferralViewModel model = viewModel;
					model.errorHandler.a(e);
					t1_2 loading = model.loading;
					Boolean value = Boolean.FALSE;
					loading.k(null, value);
					return i0_2.a;
				}
			default:
				{
					Throwable e = (Throwable) throwable;
					viewModel.errorHandler.a(e);
					return i0_2.a;
				}
		}
	}
}
