/*
 * Merges a DataState, an error and two flags into one eligibility state. invoke copies its four
 * arguments into a fresh instance and runs invokeSuspend at once, which never suspends and returns
 * the state directly. Present data yields a Loaded state built from the user status, an error
 * without data yields EligibilityErrorState, and neither yields null.
 */
package pro.obnedor.checker_node.ui.eligibility;

import app.melrazo.MelraZoData;
import app.melrazo.UserData;
import billing.DataState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class EligibilityCombineSuspend extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Inputs for one run; invoke sets all four on a new instance before invokeSuspend reads them,
     * so the receiver's own fields stay untouched.
     */
    public DataState dataState;
    public Throwable error;
    public boolean firstFlag;
    public boolean secondFlag;

    /**
     * n is the lambda arity; invoke passes 5, meaning the four values plus the continuation.
     */
    public EligibilityCombineSuspend(int n, Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; invoke always passes Unit, so this check
        // passes.
        ResultKt.throwOnFailure(object);
        DataState state = this.dataState;
        Throwable throwable = this.error;
        boolean bl = this.firstFlag;
        boolean bl2 = this.secondFlag;
        // A null dataState throws here. Data is checked before the error, so data wins when both
        // are present.
        Object data = state.data;
        if (data != null) {
            boolean isLoading = state.isLoading;
            // The cast requires MelraZoData. userStatus and education must be non-null, or
            // this throws before any state is built.
            UserData userStatus = ((MelraZoData) data).getUserStatus();
            int level = userStatus.getLevel();
            int withdrawLevel = userStatus.getWithdrawLevel();
            String email = userStatus.getEmail();
            boolean educationCompleted = userStatus.getEducation().base;
            return new Loaded(isLoading, level, withdrawLevel, bl, bl2, email, educationCompleted);
        }
        // Example: data null, error set and isLoading true give EligibilityErrorState(true).
        if (throwable != null) {
            return new EligibilityErrorState(state.isLoading);
        }
        // With no data and no error, the result is null rather than a state.
        return null;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5) {
        DataState state = (DataState) object;
        Throwable throwable = (Throwable) object2;
        boolean bl = (Boolean) object3;
        boolean bl2 = (Boolean) object4;
        Continuation continuation = (Continuation) object5;
        // A new instance per call keeps concurrent invocations from sharing the mutable fields.
        EligibilityCombineSuspend eligibilityCombineSuspend = new EligibilityCombineSuspend(5, continuation);
        eligibilityCombineSuspend.dataState = state;
        eligibilityCombineSuspend.error = throwable;
        eligibilityCombineSuspend.firstFlag = bl;
        eligibilityCombineSuspend.secondFlag = bl2;
        return eligibilityCombineSuspend.invokeSuspend(Unit.INSTANCE);
    }
}
