/*
 * Answers, as a no-argument function, whether the current account balance exceeds 0.0009999. It
 * reads the balance through the manager's account service, cast to SessionRepositoryImpl, from its
 * balanceState value. Every variant applies the same test and treats a missing balance as zero, so
 * the stored variant never changes the answer.
 */
package app.chain;

import app.session.SessionRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class ThresholdCheck implements Function0<Boolean> {
    public final int variant;
    public final FsSyncManager manager;

    public ThresholdCheck(FsSyncManager localDiffCollector, int i) {
        this.variant = i;
        this.manager = localDiffCollector;
    }

    @Override
    public final Boolean invoke() {
        double balance = 0.0d;
        switch (this.variant) {
            case 0: {
                // The cast throws ClassCastException if accountService is not a
                // SessionRepositoryImpl.
                Double value = (Double) ((SessionRepositoryImpl) this.manager.accountService).balanceState.getValue();
                double amount = value != null ? value.doubleValue() : 0.0d;
                // Example: a balance of 0.001 gives true, while 0.0009 or null gives false because
                // null is read as 0.0.
                if (amount > 0.0009999d) {
                    return true;
                } else {
                    return false;
                }
            }
            case 1: {
                Double value = (Double) ((SessionRepositoryImpl) this.manager.accountService).balanceState.getValue();
                double amount = value != null ? value.doubleValue() : 0.0d;
                if (amount > 0.0009999d) {
                    return true;
                } else {
                    return false;
                }
            }
            default: {
                Double value = (Double) ((SessionRepositoryImpl) this.manager.accountService).balanceState.getValue();
                if (value != null) {
                    balance = value.doubleValue();
                }
                if (balance > 0.0009999d) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }
}
