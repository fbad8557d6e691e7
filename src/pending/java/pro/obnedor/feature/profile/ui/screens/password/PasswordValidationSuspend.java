/*
 * Builds one of two password screen states from five inputs, selected by variant: 0 makes a
 * PasswordFormState from two w_2 values and three flags, and any other variant makes an
 * AccountPasswordState from an AccountInfo, one w_2 value and three flags. e copies its inputs
 * into a fresh instance and calls invokeSuspend on it, which returns the state directly. The
 * fields are shared by both variants, so their meaning shifts with variant.
 */
package pro.obnedor.feature.profile.ui.screens.password;

import app.coroutines2.i0_2;

import hi.j;

import j3.w_2;

import pro.zenronex.feature.auth.ui.password.AccountInfo;
import pro.zenronex.feature.auth.ui.password.AccountPasswordState;

import y8.p_2;

public final class PasswordValidationSuspend extends j implements pi.i_2 {
    public w_2 snapshot;

    public boolean isValid;

    public boolean isChanged;

    public boolean isSubmitting;

    /**
     * Holds the second w_2 value for variant 0 and the AccountInfo for other variants.
     */
    public Object previous;

    // Selects which of the combined lambdas this instance runs.
    public final int variant;

    /**
     * The 6 passed to super matches the six arguments e takes: five inputs plus the continuation.
     */
    public PasswordValidationSuspend(int i, fi.d_2 continuation) {
        super(6, continuation);
        this.variant = i;
    }

    @Override
    public final Object e(Object var1, Object var2, Object var3, Object var4, Object var5, Object var6) {
        // Each call builds a new instance so this one keeps its fields; argument positions differ
        // by variant, with the AccountInfo first in the default branch.
        switch (this.variant) {
            case 0:
                w_2 fieldValue = (w_2) var1;
                boolean z = ((Boolean) var2).booleanValue();
                w_2 fieldValue2 = (w_2) var3;
                boolean z2 = ((Boolean) var4).booleanValue();
                boolean z3 = ((Boolean) var5).booleanValue();
                fi.d_2 continuation = (fi.d_2) var6;
                PasswordValidationSuspend passwordValidationSuspend = new PasswordValidationSuspend(0, continuation);
                passwordValidationSuspend.snapshot = fieldValue;
                passwordValidationSuspend.isValid = z;
                passwordValidationSuspend.previous = fieldValue2;
                passwordValidationSuspend.isChanged = z2;
                passwordValidationSuspend.isSubmitting = z3;
                return passwordValidationSuspend.invokeSuspend(i0_2.a);
            default:
                AccountInfo accountInfo = (AccountInfo) var1;
                w_2 fieldValue3 = (w_2) var2;
                boolean z4 = ((Boolean) var3).booleanValue();
                boolean z5 = ((Boolean) var4).booleanValue();
                boolean z6 = ((Boolean) var5).booleanValue();
                fi.d_2 continuation2 = (fi.d_2) var6;
                PasswordValidationSuspend passwordValidationSuspend2 = new PasswordValidationSuspend(1, continuation2);
                passwordValidationSuspend2.previous = accountInfo;
                passwordValidationSuspend2.snapshot = fieldValue3;
                passwordValidationSuspend2.isValid = z4;
                passwordValidationSuspend2.isChanged = z5;
                passwordValidationSuspend2.isSubmitting = z6;
                return passwordValidationSuspend2.invokeSuspend(i0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        gi.a_2 coroutineSingletons = gi.a_2.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                p_2.f0(obj);
                w_2 fieldValue = this.snapshot;
                boolean z = this.isValid;
                // Arguments follow e's order: first value, first flag, second value, then the
                // other two flags.
                return new PasswordFormState(fieldValue, z, (w_2) this.previous, this.isChanged, this.isSubmitting);
            default:
                p_2.f0(obj);
                AccountInfo accountInfo = (AccountInfo) this.previous;
                w_2 fieldValue2 = this.snapshot;
                boolean z2 = this.isValid;
                boolean z3 = this.isChanged;
                boolean z4 = this.isSubmitting;
                // Flag order changes here, with isChanged passed before isValid; a null
                // AccountInfo gives an empty address and a null account name.
                return new AccountPasswordState(accountInfo != null ? accountInfo.address : "", accountInfo != null ? accountInfo.accountName : null,
                        fieldValue2, z3, z2, z4);
        }
    }
}
