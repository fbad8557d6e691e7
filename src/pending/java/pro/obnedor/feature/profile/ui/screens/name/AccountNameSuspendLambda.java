package pro.obnedor.feature.profile.ui.screens.name;

import app.coroutines2.i0_2;

import content.LabeledBytes;

import hi.j;

import j3.w_2;

import java.io.Serializable;

import pro.zenronex.feature.auth.ui.changepassword.ChangePasswordState;

import y8.p_2;

/**
 * invoke never runs on the receiving instance. It builds a new one per call, so input and payload
 * from one call cannot reach another.
 */
public final class AccountNameSuspendLambda extends j implements pi.f_2 {
    public Object input;

    public Serializable payload;

    // Selects which of the combined lambdas this instance runs.
    public final int variant;

    public AccountNameSuspendLambda(int i, fi.d_2 continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        switch (this.variant) {
            case 0:
                w_2 fieldValue = (w_2) var1;
                ErrorState errorState = (ErrorState) var2;
                fi.d_2 continuation = (fi.d_2) var3;
                AccountNameSuspendLambda accountNameSuspendLambda = new AccountNameSuspendLambda(3, continuation, 0);
                accountNameSuspendLambda.input = fieldValue;
                accountNameSuspendLambda.payload = errorState;
                return accountNameSuspendLambda.invokeSuspend(i0_2.a);
            case 1:
                w_2 fieldValue2 = (w_2) var1;
                String str = (String) var2;
                fi.d_2 continuation2 = (fi.d_2) var3;
                AccountNameSuspendLambda accountNameSuspendLambda2 = new AccountNameSuspendLambda(3, continuation2, 1);
                accountNameSuspendLambda2.input = fieldValue2;
                accountNameSuspendLambda2.payload = str;
                return accountNameSuspendLambda2.invokeSuspend(i0_2.a);
            // Variant 2 and any unknown variant expect a String and a byte array; other argument
            // types fail the casts.
            default:
                String str2 = (String) var1;
                byte[] bArr = (byte[]) var2;
                fi.d_2 continuation3 = (fi.d_2) var3;
                AccountNameSuspendLambda accountNameSuspendLambda3 = new AccountNameSuspendLambda(3, continuation3, 2);
                accountNameSuspendLambda3.input = str2;
                accountNameSuspendLambda3.payload = bArr;
                return accountNameSuspendLambda3.invokeSuspend(i0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Object obj2 = this.input;
        // The result type follows the variant: AccountNameState2, ChangePasswordState, or
        // LabeledBytes.
        switch (i) {
            case 0:
                gi.a_2 coroutineSingletons = gi.a_2.COROUTINE_SUSPENDED;
                p_2.f0(obj);
                return new AccountNameState2((w_2) obj2, (ErrorState) this.payload);
            case 1:
                gi.a_2 coroutineSingletons2 = gi.a_2.COROUTINE_SUSPENDED;
                p_2.f0(obj);
                return new ChangePasswordState((w_2) obj2, (String) this.payload);
            default:
                gi.a_2 coroutineSingletons3 = gi.a_2.COROUTINE_SUSPENDED;
                p_2.f0(obj);
                String str = (String) obj2;
                byte[] bArr = (byte[]) this.payload;
                // The result is null unless both the string and the bytes are non-null, so
                // consumers must accept null.
                return (str == null || bArr == null) ? null : new LabeledBytes(str, bArr);
        }
    }
}
