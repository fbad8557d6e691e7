/*
 * Holds the suspended state of PaymentRepository.checkPayment; resuming stores the result and
 * calls checkPayment again with this continuation and a null argument.
 */
package pro.obnedor.storage.data.repository;

import app.coroutines.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public PaymentRepository previous;
    public Object result;
    public int label;
    public final PaymentRepository owner;

    public RepositoryContinuation(PaymentRepository paymentRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return PaymentRepository.checkPayment(owner, null, this);
    }
}
