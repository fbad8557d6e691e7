/*
 * Runs one of three two-input transforms as a Kotlin suspend lambda, selected by variant: 0 makes
 * an AccountNameState from a TextFieldValue and an ErrorState, 1 makes a PasswordState from a
 * TextFieldValue and a String, and 2 makes an AccountInfo from a String and a byte array. invoke
 * copies its two inputs into a fresh instance of the same variant and runs invokeSuspend on it,
 * which returns the built value without suspending.
 */
package pro.obnedor.feature.profile.ui.screens.name;

import kotlin.Unit;

import app.content.AccountInfo;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.ui.text.input.TextFieldValue;

import java.io.Serializable;

import pro.zenronex.feature.auth.ui.changepassword.PasswordState;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

public final class AccountNameSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * First input; its type depends on variant: TextFieldValue for 0 and 1, String otherwise.
     */
    public Object input;

    /**
     * Second input: an ErrorState, a String or a byte array, by variant.
     */
    public Serializable payload;

    // Selects which of the combined lambdas this instance runs.
    public final int variant;

    /**
     * The first argument goes to SuspendLambda as its arity; invoke always passes 3, the two
     * inputs plus the continuation.
     */
    public AccountNameSuspendLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        // A new instance per call leaves this one unchanged, so it can be invoked repeatedly; any
        // variant other than 0 or 1 takes the byte array branch.
        switch (this.variant) {
            case 0:
                TextFieldValue fieldValue = (TextFieldValue) var1;
                ErrorState errorState = (ErrorState) var2;
                Continuation continuation = (Continuation) var3;
                AccountNameSuspendLambda accountNameSuspendLambda = new AccountNameSuspendLambda(3, continuation, 0);
                accountNameSuspendLambda.input = fieldValue;
                accountNameSuspendLambda.payload = errorState;
                return accountNameSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                TextFieldValue fieldValue2 = (TextFieldValue) var1;
                String str = (String) var2;
                Continuation continuation2 = (Continuation) var3;
                AccountNameSuspendLambda accountNameSuspendLambda2 = new AccountNameSuspendLambda(3, continuation2, 1);
                accountNameSuspendLambda2.input = fieldValue2;
                accountNameSuspendLambda2.payload = str;
                return accountNameSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            default:
                String str2 = (String) var1;
                byte[] bArr = (byte[]) var2;
                Continuation continuation3 = (Continuation) var3;
                AccountNameSuspendLambda accountNameSuspendLambda3 = new AccountNameSuspendLambda(3, continuation3, 2);
                accountNameSuspendLambda3.input = str2;
                accountNameSuspendLambda3.payload = bArr;
                return accountNameSuspendLambda3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Object obj2 = this.input;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj is a failed Result; invoke passes Unit, so construction
                // proceeds.
                ResultKt.throwOnFailure(obj);
                return new AccountNameState((TextFieldValue) obj2, (ErrorState) this.payload);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new PasswordState((TextFieldValue) obj2, (String) this.payload);
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str = (String) obj2;
                byte[] bArr = (byte[]) this.payload;
                // Either input being null yields null, for example a name with no bytes gives no
                // AccountInfo.
                return (str == null || bArr == null) ? null : new AccountInfo(str, bArr);
        }
    }
}
