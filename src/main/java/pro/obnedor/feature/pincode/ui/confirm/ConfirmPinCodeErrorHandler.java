/*
 * Collects a flow of errors and shows each emitted value as an error toast through the shared
 * presenter, finishing every emit with Unit without suspending.
 */
package pro.obnedor.feature.pincode.ui.confirm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import toast.ErrorToastPresenter;

public final class ConfirmPinCodeErrorHandler implements FlowCollector {
    public final int variant;
    public final ErrorToastPresenter presenter;

    public ConfirmPinCodeErrorHandler(ErrorToastPresenter errorToastPresenter, int i) {
        this.variant = i;
        this.presenter = errorToastPresenter;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // All three variant branches cast to Throwable and call showErrorToast the same way, so
        // the int given to the constructor does not change the outcome; a value that is not a
        // Throwable throws ClassCastException.
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                this.presenter.showErrorToast(th);
                return Unit.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) obj;
                this.presenter.showErrorToast(th2);
                return Unit.INSTANCE;
            default:
                Throwable th3 = (Throwable) obj;
                this.presenter.showErrorToast(th3);
                return Unit.INSTANCE;
        }
    }
}
